/*
 * Hosts the bottom-navigation shell. On each initData call it wires the nav graph to the bottom
 * bar, resets two stored one-time flags and starts the battery service. Back navigation returns to
 * the start tab before the activity can close.
 */
package com.ixsavo.batterywx3.main

import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.plusAssign
import androidx.navigation.ui.setupWithNavController
import com.welriren.base.view.activity.BaseBindingActivity
import com.ixsavo.batterywx3.R
import com.ixsavo.batterywx3.battery.BatteryService
import com.ixsavo.batterywx3.databinding.ActivityMainBinding
import com.ixsavo.batterywx3.util.Common
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class MainActivity : BaseBindingActivity<ActivityMainBinding>() {
    override fun initData() {

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        navController = navHostFragment.navController
        // The navigator is registered before setGraph, because setGraph navigates to the start
        // destination and needs the fragment navigator in place.
        navController.navigatorProvider += FragmentNavigator(
            this,
            supportFragmentManager,
            navHostFragment.id
        )
        navController.setGraph(R.navigation.nav_main)
        binding.bottomNavigationView.setupWithNavController(navController)
        // A null tint lets the menu icons keep their own colors.
        binding.bottomNavigationView.itemIconTintList = null
        initDefault()
        initService()
    }

    private fun initDefault() {
        // Both flags are set back to false on every initData call, so code that reads them sees a
        // fresh state.
        MMKV.defaultMMKV().encode(Common.healthOnce, false)
        MMKV.defaultMMKV().encode(Common.clearOnce, false)
    }

    override fun onBackPressed() {
        // Throws IllegalStateException if no destination is current.
        // Back on any tab except the start one switches to the start tab. The activity finishes
        // only from the start destination.
        if (checkNotNull(navController.currentDestination).id != navController.graph.startDestination) {
            // Works through the listener installed by setupWithNavController, so menu item ids
            // must equal destination ids.
            binding.bottomNavigationView.selectedItemId = navController.graph.startDestination
        } else {
            finish()
        }
    }


    @Throws(IOException::class)
    fun writeSDFile(fileName: String, write_str: String) {
        val file = File(fileName)
        // Creating the stream truncates any existing file at that path.
        val fos = FileOutputStream(file)
        val bytes = write_str.toByteArray(Charsets.UTF_8)
        fos.write(bytes)
        fos.close()
    }

    private fun initService() {
        startService(Intent(this.applicationContext, BatteryService::class.java))
    }

    private lateinit var navController: NavController

}
