/*
 * Builds the communication menu screen: it inflates a data-bound layout, attaches a view model,
 * and fills three row views with a title, an icon and a click action through setItem. Two rows
 * navigate to the text-message list and voice screens. The third row calls the server through
 * service in a coroutine tied to the fragment's lifecycle, then reports the result in a snackbar.
 */
package pt.torvalix.taxilinkdriver.screens.main.communication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController

import com.google.android.material.snackbar.Snackbar

import kotlinx.coroutines.launch

import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.CommunicationFragmentBinding
import pt.torvalix.taxilinkdriver.protocol.service.ServerInterfaceService

import timber.log.Timber

class CommunicationFragment : Fragment() {

    companion object {
        fun newInstance() =
            CommunicationFragment()
    }

    private lateinit var binding: CommunicationFragmentBinding
    private lateinit var viewModel: CommunicationViewModel

    /**
     * Read from the app-wide Global object once, when this fragment instance is created.
     */
    val service = Global.rpcServerCaller

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.communication_fragment, container, false
        )

        viewModel = ViewModelProvider(this).get(CommunicationViewModel::class.java)
        binding.viewModel = viewModel

        // Using the view's lifecycle rather than the fragment's stops bound observers from
        // outliving a destroyed view.
        binding.lifecycleOwner = viewLifecycleOwner
        setItemsProperties()

        return binding.root
    }

    private fun setItemsProperties() {

        //messages text central
        setItem(
            binding.commsText,
            "Mensagens Central",
            R.drawable.ic_message
        ) {
            // If the view is already gone, the safe calls skip navigation instead of throwing.
            view?.findNavController()
                ?.navigate(CommunicationFragmentDirections.actionCommunicationFragmentToTextMsgsListFragment())
        }

        setItem(
            binding.commsVoice,
            "Mensagens de Voz",
            R.drawable.ic_microphone
        ) {
            view?.findNavController()
                ?.navigate(CommunicationFragmentDirections.actionCommunicationFragmentToVoiceFragment())
        }

        setItem(
            binding.commsCentralContact,
            "Pedir Contacto da Central",
            R.drawable.ic_phone_callback
        ) {
            // asks the central to contact the driver and reports the result in a snackbar
            lifecycleScope.launch {
                // Any exception from the request is only logged, so the user sees no snackbar in
                // that case.
                try {
                    val res = service.requestContactFromCentral()

                    Timber.i("Request contatct from centraL res: $res")
                    if (res.success) {

                        Timber.i("Request cont DEU")

                        // The fully qualified name is required because the imported Global is a
                        // different object.
                        pt.torvalix.taxilinkdriver.utils.Global.showSnackBar(
                            requireActivity(),
                            "Pedido de contacto efetuado com sucesso!",
                            Snackbar.LENGTH_SHORT
                        )
                    } else {
                        // Failure uses the longer duration and the error and light colours, unlike
                        // the success message.
                        pt.torvalix.taxilinkdriver.utils.Global.showSnackBar(
                            requireActivity(),
                            "ERRO no pedido!!",
                            Snackbar.LENGTH_LONG,
                            R.color.colorError,
                            R.color.colorLight
                        )
                    }
                } catch (e: Exception) {
                    Timber.i("Erro no contact form central: $e")
                }
            }
        }
    }

    /**
     * The row layout must contain item_title and item_start_icon, or the lookups below fail when
     * this method runs.
     */
    private fun setItem(
        itemLayout: View,
        titleString: String,
        iconId: Int,
        onClick: () -> Unit
    ) {
        itemLayout.findViewById<TextView>(R.id.item_title).text = titleString
        itemLayout.findViewById<ImageView>(R.id.item_start_icon).setImageResource(iconId)
        // The listener calls the given lambda on each click and replaces any listener set earlier.
        itemLayout.setOnClickListener { onClick() }
    }


}
