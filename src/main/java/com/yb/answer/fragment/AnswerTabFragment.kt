/*
 * Shows the current question's two song options and plays its music, with the cash-task progress
 * bar and the entrances to the cash-task dialog and limited-time withdrawal. Clicks go to
 * AnswerViewModel, and two collectors tied to the view's lifecycle redraw from its question and
 * cash-task flows.
 */
package com.yb.answer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.yb.answer.databinding.FragmentAnswerTabBinding
import com.yb.answer.viewmodel.AnswerViewModel
import kotlinx.coroutines.launch

/** 答题页：听歌选歌名，现金任务与超级红包入口 */
class AnswerTabFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView; binding throws outside that span.
     */
    private var _binding: FragmentAnswerTabBinding? = null
    private val binding get() = _binding!!

    private val viewModel by lazy { ViewModelProvider(this)[AnswerViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAnswerTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.initPlayer(requireContext(), viewLifecycleOwner)
        listOf(binding.optionFirst, binding.optionSecond).forEach { option ->
            option.setOnClickListener { viewModel.answer(requireActivity(), option.text.toString()) }
        }
        binding.ivCashTaskEntrance.setOnClickListener { viewModel.showCashTaskDialog(requireActivity()) }
        binding.ivSuperRedEntrance.setOnClickListener { viewModel.openLimitedTimeWithdraw(requireActivity()) }

        viewLifecycleOwner.lifecycleScope.launch {
            // The flow replays its latest value, so a recreated view gets the current question at
            // once; null means none has loaded yet.
            viewModel.questionFlow.collect { question ->
                question ?: return@collect
                binding.optionFirst.text = question.optionFirst
                binding.optionSecond.text = question.optionSecond
                viewModel.playUrl(question.musicUrl)
                // a new question follows an answer, which may have moved the cash tasks on
                viewModel.loadCashTaskList()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cashTaskFlow.collect { list ->
                binding.groupCashTask.isVisible = list.isNotEmpty()
                // the first task not yet received is the one in progress
                val task = list.firstOrNull { it.isReceive != 2 } ?: list.lastOrNull() ?: return@collect
                binding.pbCashTask.max = task.target
                binding.pbCashTask.progress = task.progress
                binding.tvCashTaskProgress.text = "${task.progress}/${task.target}"
            }
        }
        viewModel.loadQuestionInfo()
    }

    /**
     * Hiding by transaction, as the tab host does, leaves the fragment resumed, so this callback
     * is the only sign that the tab went off screen.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        viewModel.notifyHiddenChanged(hidden)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
