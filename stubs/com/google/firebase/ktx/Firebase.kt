// Stand-in for the Firebase Analytics service, which is not rebuilt here: only the members the
// app calls, with no Google service behind them.
package com.google.firebase.ktx

/**
 * The entry point that the analytics extension hangs on.
 */
object Firebase
