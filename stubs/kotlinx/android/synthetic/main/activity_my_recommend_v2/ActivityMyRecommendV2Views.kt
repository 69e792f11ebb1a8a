/*
 * Stand-in for the kotlin-android-extensions synthetic views of layout/activity_my_recommend_v2.xml (the compiler
 * plugin is gone from Kotlin 2.x). Keeps `import kotlinx.android.synthetic.main.activity_my_recommend_v2.*` in
 * MyRecommendActivity compiling: each property finds its view by id on every read (no view cache).
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_my_recommend_v2

import android.app.Activity
import com.ixralio.live.R

/**
 * The declared type is non-null, so a missing view throws here on read, where the plugin's
 * property could be null.
 */
val Activity.smartLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById(R.id.smartLayout)
val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.iv_back: androidx.appcompat.widget.AppCompatImageView get() = findViewById(R.id.iv_back)
val Activity.total_people: androidx.appcompat.widget.AppCompatTextView get() = findViewById(R.id.total_people)
