/*
 * Lists the stored text messages and opens the detail screen for the one tapped. The view model is
 * built through a factory that hands it the application's message repository, and the layout is
 * bound to it. initList attaches the adapter and a divider, and passes every list the view model
 * emits to the adapter. A tap stores the message in the repository as the detail message and then
 * follows the navigation action; the detail fragment reads it back from the same repository.
 */
package pt.torvalix.taxilinkdriver.screens.main.communication.textComms.text_msgs_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.TaxiLinkDriverApplication
import pt.torvalix.taxilinkdriver.databinding.TextMsgsListFragmentBinding
import pt.torvalix.taxilinkdriver.local_storage.room.LocalTextMessage
import timber.log.Timber

class TextMsgsListFragment : Fragment() {

    private lateinit var binding: TextMsgsListFragmentBinding
    private lateinit var viewModel: TextMsgsListViewModel

    companion object {
        fun newInstance() = TextMsgsListFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.text_msgs_list_fragment, container, false
        )
        var application: TaxiLinkDriverApplication = requireActivity().applicationContext as TaxiLinkDriverApplication
        var msgRepository = application.msgRepository

        // A factory is needed because TextMsgsListViewModel takes the repository as a constructor
        // argument.
        val viewModelFactory : TextMsgsListViewModelFactory = TextMsgsListViewModelFactory(msgRepository)
        viewModel = ViewModelProvider(this, viewModelFactory).get(TextMsgsListViewModel::class.java)

        binding.viewModel = viewModel
        // Lets LiveData expressions in the layout refresh while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner

        // Must come after viewModel is assigned, because initList observes it.
        initList()

        return binding.root
    }

    private fun initList() {
        val adapter = TextMsgsListAdapter(TextMsgsListener { messageId -> onMessageClicked(messageId) })
        binding.textMsgsList.adapter = adapter
        binding.textMsgsList.addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))

        viewModel.messages.observe(viewLifecycleOwner, Observer {
            Timber.i("Server text msgs list: $it")
            // Clearing first makes the next list count as all new, so every row is rebound, not
            // only the rows the diff callback marks as changed.
            adapter.submitList(null)
            adapter.submitList(it)
        })
    }

    private fun onMessageClicked(msg: LocalTextMessage) {
        var application: TaxiLinkDriverApplication = requireActivity().applicationContext as TaxiLinkDriverApplication
        var msgRepository = application.msgRepository
        // Stored before navigating so the detail screen finds the message when it starts
        // observing.
        msgRepository.setMessageForDetail(msg)

        // If the view is already gone, the navigation is silently skipped.
        view?.findNavController()?.navigate(R.id.action_textMsgsListFragment_to_textMsgsDetailFragment)
    }
}
