/*
 * Two-step callback: do work off the main thread, then handle its result on the main thread.
 */
package com.melveno.anglais.helpers

interface CallBack {
    fun backgroundTask() : Boolean?
    fun afterBackgroundTask(result : Boolean?)
}
