/*
 * Launches the given activity from this one, copying every entry of the Bundle into the new
 * Intent.
 */
package com.dreamlin.extension

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * Starts clazz with extras as its intent's extras.
 */
fun Activity.openActivity(clazz: Class<out Activity>, extras: Bundle) {
    startActivity(Intent(this, clazz).putExtras(extras))
}
