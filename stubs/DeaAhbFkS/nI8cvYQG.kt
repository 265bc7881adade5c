// Stand-in for the Baidu location SDK's address; names as the app calls them.
package DeaAhbFkS

class nI8cvYQG(@JvmField val YJ8abxx: String?)
