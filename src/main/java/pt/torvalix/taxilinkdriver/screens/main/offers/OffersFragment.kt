/*
 * Shows the driver the list of open offers, refreshes it every 2 seconds, and lets the driver
 * apply to one. onCreateView binds the view model, wires the adapter and the LiveData observer,
 * and starts a Handler loop. Each tick calls viewModel.getAllOffers; new lists reach
 * viewModel.offers, and the observer marks them as seen in OffersRepository before handing them to
 * the adapter. A row click passes the offer id to offerApplication, which sends the application
 * off the main thread and reports the result in a snackbar or a dialog. onPause stops the loop and
 * onResume starts it again.
 */
package pt.torvalix.taxilinkdriver.screens.main.offers

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.OffersFragmentBinding
import pt.torvalix.taxilinkdriver.protocol.Services
import pt.torvalix.taxilinkdriver.protocol.service.ServerInterfaceService
import pt.torvalix.taxilinkdriver.repositories.OffersRepository
import pt.torvalix.taxilinkdriver.utils.offerRejectionTranslations
import timber.log.Timber

class OffersFragment : Fragment() {

    private lateinit var viewModel: OffersViewModel
    private lateinit var binding : OffersFragmentBinding

    private lateinit var adapter: OffersListAdapter

    /**
     * Holds the refresh task built in startNotificationToListInterval; it stays null until
     * onCreateView runs, so onPause and onResume do nothing before then.
     */
    private var runnable : Runnable? = null

    val service: ServerInterfaceService = Global.getRpcServerCaller()
    /**
     * The no-argument Handler posts to the Looper of the thread that constructs the fragment, so
     * the refresh task runs on that thread.
     */
    private var notifyLooper : Handler = Handler()

    companion object {
        fun newInstance() = OffersFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it.
        binding = DataBindingUtil.inflate(inflater,R.layout.offers_fragment,container,false)

        // Scoped to this fragment, so the same view model survives a recreated view and keeps its
        // LiveData.
        viewModel = ViewModelProvider(this).get(OffersViewModel::class.java)

        binding.viewModel = viewModel
        // Using the view lifecycle stops binding updates once the view is destroyed, even while
        // the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        setOfferList()

        // The first refresh fires 2 seconds after the view is created, not at once.
        startNotificationToListInterval()

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        runnable?.let { notifyLooper.removeCallbacks(it) }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the 2-second refresh; any pending post is removed first so only one runs.
        runnable?.let {
            notifyLooper.removeCallbacks(it)
            notifyLooper.postDelayed(it, 2000)
        }
    }

    private fun setOfferList() {
        adapter = OffersListAdapter(OfferClickListener{ offerId ->
            Timber.i("clicked....")
            offerApplication(offerId)
        })

        binding.offersList.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        binding.offersList.adapter = adapter

        viewModel.offers.observe(viewLifecycleOwner, Observer { offers ->
            if (offers == null) return@Observer

            // Offers are recorded as seen before they are shown, on every emission, including
            // repeats of offers already seen.
            OffersRepository.addOffersToSeenOffers(offers)

            adapter.submitList(offers)
        })

        // The radio group acts as a tab switch: radio0 is this list and radio1 opens the scheduled
        // services screen.
        binding.fragmentSelectorRG.setOnCheckedChangeListener{ _,_ ->
            if (binding.radio1.isChecked) {
                // The selection is put back on radio0 before navigating, so the offers tab is
                // selected when the user returns; the change event this raises finds radio1
                // unchecked and does nothing.
                binding.radio1.isChecked = false
                binding.radio0.isChecked = true
                view?.findNavController()?.navigate(
                    OffersFragmentDirections.actionOffersFragmentToScheduledFragment()
                )
            }
        }
    }

    /**
     * collects the offer from the list and calls the service asynchronously
     *
     * @param id the id of the offer
     */
    private fun offerApplication(id: Int) {
        Timber.i("cenas cenas")
        // If the list has no value yet, the method returns without a request; if no offer has this
        // id, offer is null and is handled inside the coroutine.
        val offer : Services.Offer? = (viewModel.offers.value ?: return).firstOrNull  { it.id == id  }
        Timber.i("request....  -> $offer")
        // The service call blocks, so it runs on the IO dispatcher; showError switches back to
        // Main for the dialog.
        lifecycleScope.launch(Dispatchers.IO) {
            // the offer is no longer in the list
            if (offer == null) {
                // An offer missing from the current list is reported as expired; if that reason
                // has no translation, nothing is shown.
                offerRejectionTranslations[Services.OfferRejectionType.REASON_EXPIRED]?.let { showError(it) }
                return@launch
            }

            Timber.i("cenas cenas $offer")
            // Only the offer id is sent as the request id; no other field of the offer goes to the
            // server.
            val applied : Services.OfferApplication = Services.OfferApplication.newBuilder().setRequestId(offer.id).build()
            try {
                val response = service.offerApplication(applied)
                Timber.i("Res from applying $response")
                // When the server accepts, a snackbar confirms it; when it rejects, the rejection
                // type is looked up, and a type with no translation is dropped silently.
                if (!response.rejected) {
                    pt.torvalix.taxilinkdriver.utils.Global.showSnackBar(requireActivity(),"Candidatura efetuada com sucesso, se o serviço lhe for atribuído irá recebe-lo brevemente.", 0)
                } else {
                    offerRejectionTranslations[response.rejectionType]?.let { showError(it) }
                }
            } catch (e: Exception) {
                // Any failure of the call, network errors included, is shown to the driver as the
                // exception's text.
                showError(e.toString())
                return@launch
            }
        }
    }

    private fun filterExpiredOffers(offerList: List<Services.Offer>): List<Services.Offer> {
        val now = Calendar.getInstance().timeInMillis / 1000
        return offerList.filter { now < it.scheduledTs.seconds + it.availableTimeSecs }
    }

    private fun startNotificationToListInterval() {
        runnable = Runnable {
            Timber.i("notifying... ")
            viewModel.getAllOffers()
            // Re-posting itself keeps the loop going every 2 seconds until onPause removes it;
            // getAllOffers returns before the next post, so ticks stay about 2 seconds apart.
            notifyLooper.postDelayed(runnable!!, 2000) // restart looper
        }.apply {
            notifyLooper.postDelayed(this, 2000)
        }
    }

    private suspend fun showError(error_msg: String) {
        // Dialogs must be built on the main thread, and callers run on IO.
        withContext(Dispatchers.Main) {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(getString(R.string.warning))
            // The dialog can only be closed with the button, not by tapping outside or pressing
            // back.
            builder.setCancelable(false)
            builder.setMessage("A candidatura não foi aceite.\n" +
                    "Erro: $error_msg")
            builder.setPositiveButton("Continuar"
            ) { dialog, _ ->
                dialog.dismiss()
            }
            builder.show()
        }
    }
}
