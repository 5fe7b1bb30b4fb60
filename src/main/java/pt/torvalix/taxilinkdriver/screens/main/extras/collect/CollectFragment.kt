/*
 * Shows two payment options and opens the matching payment screen only when shared repository
 * state allows that option. onCreateView inflates the data-bound layout, gets the fragment-scoped
 * CollectViewModel, then calls setItems to attach one click handler per option. Each handler reads
 * repository values when clicked, so changes in availability after the view is built still count.
 * A passing check navigates with a CollectFragmentDirections action. A failing one shows a
 * cancelable warning dialog whose button only dismisses it.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.collect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.CollectFragmentBinding
import pt.torvalix.taxilinkdriver.repositories.EComRepository
import pt.torvalix.taxilinkdriver.repositories.MbWayRepository
import pt.torvalix.taxilinkdriver.utils.Global

class CollectFragment : Fragment() {

    companion object {
        fun newInstance() =
            CollectFragment()
    }

    private lateinit var viewModel: CollectViewModel
    private lateinit var binding: CollectFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.collect_fragment, container, false)

        viewModel = ViewModelProvider(this).get(CollectViewModel::class.java)

        // Tying the binding to the view lifecycle keeps bound observers from outliving a destroyed
        // view.
        binding.lifecycleOwner = viewLifecycleOwner
        // Must come after the binding is assigned, since setItems reads views from it.
        setItems()
        return binding.root
    }

    // ********************************************************************************************
    // ITEMS LAYOUT
    // ********************************************************************************************

    private fun setItems() {
        var image = binding.sumupOption
        Global.setGridImageItemProperties(image, R.drawable.ic_sumup_logo) {
            val available = EComRepository.affiliateKey.value
            // Both conditions must hold: a null or false card flag, or a null or empty key, leads
            // to the dialog, so a true flag with an empty key still warns.
            if (EComRepository.cardAvailable.value == true && !available.isNullOrEmpty() ) {
                val action = CollectFragmentDirections.actionCollectFragmentToSumupPaymentFragment()
                // If the click arrives when there is no view, the safe calls skip navigation
                // without any error.
                view?.findNavController()?.navigate(action)
            }
            else {
                // Skipped when the fragment has no context, so no dialog is built while it is
                // detached.
                context?.let {
                    AlertDialog.Builder(it)
                        .setTitle(getString(R.string.warning))
                        .setMessage(getString(R.string.sumup_card_not_available))
                        .setCancelable(true)
                        .setNeutralButton(R.string.ok) { dialogInterface, i ->
                        }.create().show()
                }
            }
        }

        image = binding.mbwayOption
        Global.setGridImageItemProperties(image, R.drawable.ic_logo_mbway) {
            // Only the availability flag is checked here, and a null value counts as unavailable.
            if (MbWayRepository.mbWayAvailable.value == true) {
                val action = CollectFragmentDirections.actionCollectFragmentToMbWayPaymentFragment()
                view?.findNavController()?.navigate(action)
            }
            else {
                context?.let {
                    AlertDialog.Builder(it)
                        .setTitle(getString(R.string.warning))
                        .setMessage(getString(R.string.mbway_card_not_available))
                        .setCancelable(true)
                        .setNeutralButton(R.string.ok) { dialogInterface, i ->
                        }.create().show()
                }
            }
        }

    }
}
