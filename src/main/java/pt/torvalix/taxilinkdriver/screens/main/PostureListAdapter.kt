/*
 * Displays the stop queue in a RecyclerView. Lists passed to submitList are diffed by
 * PostureDiffCallback on a background thread, and each row is bound through a ViewHolder built
 * from RowMainStandBinding. Binding compares each entry's licence with the active taxi's license
 * in UserRepository. The matching row is styled bold and marked selected, and every other row gets
 * the regular style.
 */
package pt.torvalix.taxilinkdriver.screens.main

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.RowMainStandBinding
import pt.torvalix.taxilinkdriver.protocol.Stops
import pt.torvalix.taxilinkdriver.repositories.UserRepository

class PostureListAdapter : ListAdapter<Stops.TaxiQueueStatus, PostureListAdapter.ViewHolder>(PostureDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads from the list most recently given to submitList.
        val item = getItem(position)
        holder.bind(item)
    }

    class ViewHolder private constructor(val binding: RowMainStandBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Stops.TaxiQueueStatus) {
            val context = itemView.context

            val licenseText = binding.mainStandRowLicense
            val positionText = binding.mainStandRowPosition

            // The licence's text form must equal the active taxi's license exactly. With no active
            // taxi the right side is null, so every row takes the regular style.
            if(item.licence.toString() == UserRepository.activeTaxi.value?.license) {
                // Before API 23 (M) only the overload taking a context exists; from M on, the
                // overload without a context is used.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
                    positionText.setTextAppearance(itemView.context,R.style.stopMainTextsBold)
                    licenseText.setTextAppearance(itemView.context,R.style.stopMainTextsBold)
                } else{
                    positionText.setTextAppearance(R.style.stopMainTextsBold)
                    licenseText.setTextAppearance(R.style.stopMainTextsBold)
                }
                // ViewHolders are reused, so both branches set the styles and isSelected; without
                // this, a row would keep the previous entry's highlight.
                itemView.isSelected = true
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
                    positionText.setTextAppearance(itemView.context,R.style.stopMainTextsRegular)
                    licenseText.setTextAppearance(itemView.context,R.style.stopMainTextsRegular)
                } else {
                    positionText.setTextAppearance(R.style.stopMainTextsRegular)
                    licenseText.setTextAppearance(R.style.stopMainTextsRegular)
                }
                itemView.isSelected = false
            }

            // A paused entry gets the pause suffix string appended to its licence.
            binding.mainStandRowLicense.text = if (item.isPaused)
                item.licence.toString() + context.getString(R.string.list_pause_suffix)
            else item.licence.toString()
            // The displayed position comes from the entry itself, not from its index in the list.
            binding.mainStandRowPosition.text = item.position.toString()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row to the parent itself.
                val binding = RowMainStandBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

}
