/*
 * Inflates a data-bound layout, gives it a view model scoped to this fragment, and fetches the
 * system audio service before returning the root view.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.configuration.advanced

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.AdvancedFragmentBinding

class AdvancedFragment : Fragment() {

    private lateinit var binding: AdvancedFragmentBinding
    private lateinit var viewModel: AdvancedViewModel
    private lateinit var audioManager: AudioManager

    companion object {
        fun newInstance() = AdvancedFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.advanced_fragment, container, false);

        viewModel = ViewModelProvider(this).get(AdvancedViewModel::class.java)

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh the
        // views.
        binding.setLifecycleOwner(this)

        // If the fragment is detached, activity is null and this cast throws.
        audioManager = activity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        return binding.root
    }
}
