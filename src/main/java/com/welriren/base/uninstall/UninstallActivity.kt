package com.welriren.base.uninstall

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.welriren.base.R

class UninstallActivity : AppCompatActivity() {
    private val titles = listOf("用户应用", "系统应用")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_uninstall)
        val viewpager = findViewById<ViewPager>(R.id.viewpager)
        viewpager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = titles.size
            override fun getItem(position: Int): Fragment = UninstallFragment.newInstance(position == 1)
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(viewpager)
    }
}
