package com.ixralio.live.kotlinmvvm.ui.shop

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixralio.live.R
import com.ixralio.live.mvp.shop.fragment.ShopHomeFragment

/**
 * 吃喝玩乐: the local merchants home (ShopHomeFragment, which has its own title bar with a back
 * button) shown as a screen of its own, opened from the Me tab.
 */
class EatAndPlayActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_eat_and_play)
        // On recreation the fragment manager restores the fragment it had, and adding again would
        // stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.eat_and_play_container, ShopHomeFragment())
                .commit()
        }
    }
}
