/*
 * Stand-in for the kotlin-android-extensions synthetic views of layout/activity_sign_in.xml (the compiler
 * plugin is gone from Kotlin 2.x). Keeps `import kotlinx.android.synthetic.main.activity_sign_in.*` in
 * SignInActivity compiling: each property finds its view by id on every read (no view cache).
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_sign_in

import android.app.Activity
import com.ixralio.live.R

/**
 * The declared type is non-null, so a missing view throws here on read, where the plugin's
 * property could be null.
 */
val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.sign: androidx.appcompat.widget.AppCompatTextView get() = findViewById(R.id.sign)
val Activity.iv_cancel: androidx.appcompat.widget.AppCompatImageView get() = findViewById(R.id.iv_cancel)
val Activity.tv_continuity_day: androidx.appcompat.widget.AppCompatTextView get() = findViewById(R.id.tv_continuity_day)
