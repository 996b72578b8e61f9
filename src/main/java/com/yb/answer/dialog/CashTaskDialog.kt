/*
 * Builds an AlertDialog whose view is a plain ListView with one text row per task, formatted from
 * its title, progress, target and state label. Row positions match list indexes, so a tap maps
 * straight back to its task.
 */
package com.yb.answer.dialog

import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.yb.answer.R
import com.yb.common.bean.CashTaskBean

/** The cash tasks with their progress; tapping one closes the dialog and hands the task to [onItemClick]. */
class CashTaskDialog(
    activity: FragmentActivity,
    list: List<CashTaskBean>,
    onItemClick: (CashTaskBean) -> Unit
) : AlertDialog(activity) {

    init {
        setTitle(R.string.cash_task_title)
        val rows = list.map {
            // isReceive 1 wins over collecting; a task that is neither counts as received, even
            // with isReceive 0.
            val state = when {
                it.isReceive == 1 -> R.string.cash_task_receive
                it.isCollectProgress -> R.string.cash_task_collecting
                else -> R.string.cash_task_received
            }
            activity.getString(R.string.cash_task_item, it.title, it.progress, it.target, activity.getString(state))
        }
        setView(ListView(activity).apply {
            adapter = ArrayAdapter(activity, android.R.layout.simple_list_item_1, rows)
            setOnItemClickListener { _, _, position, _ ->
                dismiss()
                onItemClick(list[position])
            }
        })
    }
}
