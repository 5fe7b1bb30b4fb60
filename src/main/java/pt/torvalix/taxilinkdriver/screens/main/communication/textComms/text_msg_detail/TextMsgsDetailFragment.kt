/*
 * Shows one text message picked on the list screen and lets the driver delete it. The
 * application's message repository is the shared state: the list screen stores the chosen message
 * there before navigating, and this fragment observes it and copies each non-null value into its
 * view model, which the layout binds to. The delete button is debounced and runs its work on the
 * IO dispatcher. It reads the id of the message currently in the view model, asks the repository
 * to delete it, then returns to the main thread to go back.
 */
package pt.torvalix.taxilinkdriver.screens.main.communication.textComms.text_msg_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.TaxiLinkDriverApplication
import pt.torvalix.taxilinkdriver.databinding.TextMsgsDetailFragmentBinding
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils

class TextMsgsDetailFragment : Fragment() {

    private lateinit var binding: TextMsgsDetailFragmentBinding
    private lateinit var viewModel: TextMsgsDetailViewModel

    companion object {
        fun newInstance() = TextMsgsDetailFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.text_msgs_detail_fragment, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        // Scoped to this fragment, so the same instance is kept across configuration changes; no
        // factory is needed because the view model has a no-argument constructor.
        viewModel = ViewModelProvider(this).get(TextMsgsDetailViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Debounce prevents repeated clicks on the delete button
        TaxiLinkUtils.clickWithDebounce(binding.deleteBtn.btnLayout, 2000) {
            deleteOpenMessage()
        }

        // Must run after viewModel is assigned, because the observer it registers writes into it.
        setMessage()

        return binding.root
    }

    private fun setMessage() {
        var application: TaxiLinkDriverApplication = requireActivity().applicationContext as TaxiLinkDriverApplication
        var msgRepository = application.msgRepository

        // Observing with the view's lifecycle stops updates once this view is destroyed, even if
        // the fragment object lives on.
        msgRepository.getMessageForDetail().observe(viewLifecycleOwner, Observer {
            // A null value is ignored, so the last message shown stays in the view model.
            if (it != null) {
                viewModel.setDetailMessage(it)
            }
        })
    }

    private fun deleteOpenMessage() {
        lifecycleScope.launch(Dispatchers.IO) {
            var application: TaxiLinkDriverApplication = requireActivity().applicationContext as TaxiLinkDriverApplication
            var msgRepository = application.msgRepository

            // If no message has been loaded yet, nothing is deleted, but the screen still
            // navigates back below.
            viewModel.message.value?.id?.let {
                msgRepository.deleteMessageById(it)
            }

            // onBackPressed touches the UI, so it has to run on the main thread rather than the IO
            // thread used for the delete.
            withContext(Dispatchers.Main) {
                activity?.onBackPressed()
            }
        }
    }
}
