/*
 * Stand-in for the kotlin-android-extensions synthetic views of layout/activity_recommend_poster.xml (the compiler
 * plugin is gone from Kotlin 2.x). Keeps `import kotlinx.android.synthetic.main.activity_recommend_poster.*` in
 * RecommendPosterActivity compiling: each property finds its view by id on every read (no view cache).
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_recommend_poster

import android.app.Activity
import com.ixralio.live.R

/**
 * The declared type is non-null, so a missing view throws here on read, where the plugin's
 * property could be null.
 */
val Activity.rl_title: android.widget.RelativeLayout get() = findViewById(R.id.rl_title)
val Activity.back: androidx.appcompat.widget.AppCompatImageView get() = findViewById(R.id.back)
val Activity.share_link: androidx.appcompat.widget.AppCompatTextView get() = findViewById(R.id.share_link)
val Activity.share_post: androidx.appcompat.widget.AppCompatTextView get() = findViewById(R.id.share_post)
val Activity.view_pager: com.yarolegovich.discretescrollview.DiscreteScrollView get() = findViewById(R.id.view_pager)
val Activity.rv_poster: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rv_poster)
val Activity.blur_bg: androidx.appcompat.widget.AppCompatImageView get() = findViewById(R.id.blur_bg)
