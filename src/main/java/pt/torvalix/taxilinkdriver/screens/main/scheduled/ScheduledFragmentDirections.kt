/*
 * Builds the navigation request that goes from the scheduled list to the scheduled detail screen
 * and carries one optional ScheduleServiceCache. The companion factory wraps the argument in a
 * private NavDirections. That object builds a fresh arguments Bundle on each read and stores the
 * value under the key "scheduleServiceCache".
 */
package pt.torvalix.taxilinkdriver.screens.main.scheduled

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.utils.ScheduleServiceCache

class ScheduledFragmentDirections private constructor() {
    private data class ActionScheduledFragmentToScheduledDetailFragment(val scheduleServiceCache: ScheduleServiceCache?) : NavDirections {
        override val actionId: Int = R.id.action_scheduledFragment_to_scheduledDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is made on the class, not on the instance, so a null argument takes
                // the same branch and is stored as null. The value goes in as Parcelable when the
                // class implements it, otherwise as Serializable, and reading arguments throws if
                // it implements neither.
                if (Parcelable::class.java.isAssignableFrom(ScheduleServiceCache::class.java)) {
                    result.putParcelable("scheduleServiceCache", this.scheduleServiceCache as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ScheduleServiceCache::class.java)) {
                    result.putSerializable("scheduleServiceCache", this.scheduleServiceCache as Serializable?)
                } else {
                    throw UnsupportedOperationException(ScheduleServiceCache::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionScheduledFragmentToScheduledDetailFragment(scheduleServiceCache: ScheduleServiceCache?): NavDirections = ActionScheduledFragmentToScheduledDetailFragment(scheduleServiceCache)
    }
}
