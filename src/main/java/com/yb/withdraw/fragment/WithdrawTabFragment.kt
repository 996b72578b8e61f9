/*
 * Shows the user's red packet balance, gold and level on the withdraw tab, rewriting all three
 * each time the repository's user info flow emits. A pull-to-refresh requests fresh user info, and
 * the new figures reach the screen through that same flow.
 */
package com.yb.withdraw.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.obreren.tgdfw.R
import com.obreren.tgdfw.repository.UserRepository
import com.yb.withdraw.databinding.FragmentWithdrawTabBinding
import kotlinx.coroutines.launch

/** 提现页：红包余额、金币与等级，下拉刷新 */
class WithdrawTabFragment : Fragment() {

    private var _binding: FragmentWithdrawTabBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any use outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWithdrawTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.srlRefresh.setOnRefreshListener { layout ->
            viewLifecycleOwner.lifecycleScope.launch {
                UserRepository.requestUserInfo()
                // Ends the spinner only after the request has returned.
                layout.finishRefresh()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The view lifecycle reaches DESTROYED before onDestroyView runs, so this collection
            // stops before the binding is cleared.
            UserRepository.userInfoFlow.collect { info ->
                binding.tvBalanceNum.text = info.redPacket.toString()
                binding.tvTypeCoin.text = getString(R.string.withdraw_coin, info.gold)
                binding.tvUserLevel.text = getString(R.string.withdraw_level, info.userLevel)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
