/*
 * Stand-in for the kotlin-android-extensions synthetic views of layout/fragment_refresh_recyclerview.xml (the compiler
 * plugin is gone from Kotlin 2.x). Keeps `import kotlinx.android.synthetic.main.fragment_refresh_recyclerview.*` in
 * MinePersonShortVideoFragment compiling: each property finds its view by id on every read (no view cache).
 */
/*
   recyclerView: FragmentRefreshRecyclerviewBindingImpl (first commit) maps the list by
   R.id.recycler_view, so the list of this layout carries that id and the property reads it.
*/
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_refresh_recyclerview

import androidx.fragment.app.Fragment
import com.ixralio.live.R

/**
 * requireView() throws before onCreateView returns or after onDestroyView; the plugin's lookup
 * gave null there instead.
 */
val Fragment.smart_layout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = requireView().findViewById(R.id.smart_layout)
val Fragment.recyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recycler_view)
