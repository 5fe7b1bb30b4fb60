/*
 * Shows LocalLogin records in a RecyclerView, one row per login. ListAdapter diffs each submitted
 * list with ShiftReportHistoryDiffCallback. onCreateViewHolder inflates a row through
 * ViewHolder.from, and onBindViewHolder passes the item and the single shared clickListener to
 * bind, which fills the binding variables and the two date texts.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.billing.shift_report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pt.torvalix.taxilinkdriver.databinding.RowShiftBillingHistoryBinding
import pt.torvalix.taxilinkdriver.local_storage.room.login.LocalLogin
import pt.torvalix.taxilinkdriver.utils.Global

class ShiftReportHistoryAdapter(val clickListener: ShiftReportHistoryListener) :
    ListAdapter<LocalLogin, ShiftReportHistoryAdapter.ViewHolder>(ShiftReportHistoryDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener)
    }


    class ViewHolder private constructor(val binding: RowShiftBillingHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Both date texts are set in either branch, so a recycled row never keeps dates from an
         * earlier item.
         */
        fun bind(item: LocalLogin, clickListener: ShiftReportHistoryListener) {
            binding.login = item
            binding.clickListener = clickListener

            // No logout yet: the shift is still open
            if (item.logout_date == null) {
                binding.loginDate.text = "%s".format(Global.getFormattedDateAndTime(item.login_date))
                binding.logoutDate.text = "agora"
            } else {
                binding.loginDate.text = Global.getFormattedDateAndTime(item.login_date)
                // logout_date was checked non-null by the if above, so this branch only runs with
                // a value present.
                binding.logoutDate.text = Global.getFormattedDateAndTime(item.logout_date!!)
            }

        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {

                val inflater = LayoutInflater.from(parent.context)

                // attachToRoot is false because RecyclerView attaches the row itself. The parent
                // is still passed so that the row's layout params are resolved against it.
                return ViewHolder(
                    RowShiftBillingHistoryBinding.inflate(
                        inflater, parent, false
                    )
                )
            }
        }

    }

}
