/*
 * Shows the zones screen by inflating zones_fragment and, once the host activity exists, getting a
 * ZonesViewModel scoped to this fragment.
 */
package pt.torvalix.taxilinkdriver.screens.main.zones

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import pt.torvalix.taxilinkdriver.R

class ZonesFragment : Fragment() {

    companion object {
        fun newInstance() = ZonesFragment()
    }

    private lateinit var viewModel: ZonesViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.zones_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the fragment, so the same instance is returned after a configuration change.
        viewModel = ViewModelProvider(this).get(ZonesViewModel::class.java)
        // TODO: Use the ViewModel
    }

}
