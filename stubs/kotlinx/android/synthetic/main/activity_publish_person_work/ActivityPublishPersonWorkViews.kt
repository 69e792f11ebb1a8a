/*
 * Stand-in for the kotlin-android-extensions synthetic views of layout/activity_publish_person_work.xml (the compiler
 * plugin is gone from Kotlin 2.x). Keeps `import kotlinx.android.synthetic.main.activity_publish_person_work.*` in
 * PublishVideoActivity compiling: each property finds its view by id on every read (no view cache).
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_publish_person_work

import android.app.Activity
import com.ixralio.live.R

/**
 * The declared type is non-null, so a missing view throws here on read, where the plugin's
 * property could be null.
 */
val Activity.tv_menu: androidx.appcompat.widget.AppCompatTextView get() = findViewById(R.id.tv_menu)
val Activity.tv_title_name: androidx.appcompat.widget.AppCompatTextView get() = findViewById(R.id.tv_title_name)
val Activity.add_video: androidx.appcompat.widget.AppCompatImageView get() = findViewById(R.id.add_video)
val Activity.tv_tips: androidx.appcompat.widget.AppCompatEditText get() = findViewById(R.id.tv_tips)
val Activity.add_cover: androidx.appcompat.widget.AppCompatTextView get() = findViewById(R.id.add_cover)
val Activity.view_loading: android.widget.FrameLayout get() = findViewById(R.id.view_loading)
