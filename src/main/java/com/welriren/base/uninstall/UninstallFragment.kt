package com.welriren.base.uninstall

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welriren.base.R
import com.welriren.base.util.AppUtil

/** One tab of the uninstall screen: the user apps, or the system apps when "system" is true. */
class UninstallFragment : Fragment() {
    private val adapter = UninstallAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_unistall, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val rv = view.findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            item.select = !item.select
            adapter.notifyItemChanged(position)
        }
        view.findViewById<View>(R.id.del).setOnClickListener {
            // One system uninstall dialog per selected app.
            adapter.data.filter { it.select }.forEach {
                startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:" + it.packageName)))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Read again, so apps uninstalled meanwhile are gone.
        adapter.setNewInstance(AppUtil.allApp(requireContext(), requireArguments().getBoolean("system")))
    }

    companion object {
        fun newInstance(system: Boolean) = UninstallFragment().apply { arguments = bundleOf("system" to system) }
    }
}
