/*
 * Converts the single nullable scheduleServiceCache navigation argument between a
 * ScheduledDetailFragmentArgs value and either a Bundle or a SavedStateHandle, always under the
 * "scheduleServiceCache" key. When writing, Parcelable storage is chosen first and Serializable
 * second, decided by reflection on the ScheduleServiceCache class. When reading, the key must be
 * present, and the stored object is then cast back. Writing with toBundle and reading with
 * fromBundle (or toSavedStateHandle and fromSavedStateHandle) gives back an equal args value,
 * since the data class compares its one property.
 */
package pt.torvalix.taxilinkdriver.screens.main.scheduled

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import pt.torvalix.taxilinkdriver.utils.ScheduleServiceCache

data class ScheduledDetailFragmentArgs(
    val scheduleServiceCache: ScheduleServiceCache?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the declared class, not the instance, so every call takes the same
        // branch, including when the value is null.
        if (Parcelable::class.java.isAssignableFrom(ScheduleServiceCache::class.java)) {
            // A null value is still stored under the key, so fromBundle later finds the key and
            // returns null instead of throwing.
            result.putParcelable("scheduleServiceCache", this.scheduleServiceCache as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ScheduleServiceCache::class.java)) {
            result.putSerializable("scheduleServiceCache",
                this.scheduleServiceCache as Serializable?)
        } else {
            // Reached only when ScheduleServiceCache implements neither interface, so nothing is
            // written.
            throw UnsupportedOperationException(ScheduleServiceCache::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ScheduleServiceCache::class.java)) {
            result.set("scheduleServiceCache", this.scheduleServiceCache as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ScheduleServiceCache::class.java)) {
            result.set("scheduleServiceCache", this.scheduleServiceCache as Serializable?)
        } else {
            throw UnsupportedOperationException(ScheduleServiceCache::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScheduledDetailFragmentArgs {
            // The class loader is set before reading so that a Parcelable of this app's class can
            // be unmarshalled from the bundle.
            bundle.classLoader = ScheduledDetailFragmentArgs::class.java.classLoader
            val __scheduleServiceCache : ScheduleServiceCache?
            if (bundle.containsKey("scheduleServiceCache")) {
                if (Parcelable::class.java.isAssignableFrom(ScheduleServiceCache::class.java) ||
                        Serializable::class.java.isAssignableFrom(ScheduleServiceCache::class.java)) {
                    // bundle.get returns the stored object untyped, and this cast accepts null; a
                    // value of any other type fails here with ClassCastException.
                    __scheduleServiceCache = bundle.get("scheduleServiceCache") as ScheduleServiceCache?
                } else {
                    throw UnsupportedOperationException(ScheduleServiceCache::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The key must be present, but its value may be null; a missing key throws even
                // though the property type is nullable.
                throw IllegalArgumentException("Required argument \"scheduleServiceCache\" is missing and does not have an android:defaultValue")
            }
            return ScheduledDetailFragmentArgs(__scheduleServiceCache)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScheduledDetailFragmentArgs {
            val __scheduleServiceCache : ScheduleServiceCache?
            if (savedStateHandle.contains("scheduleServiceCache")) {
                if (Parcelable::class.java.isAssignableFrom(ScheduleServiceCache::class.java) ||
                        Serializable::class.java.isAssignableFrom(ScheduleServiceCache::class.java)) {
                    // Unlike fromBundle, no class loader is set here; the value comes back exactly
                    // as it was put with set.
                    __scheduleServiceCache =
                            savedStateHandle.get<ScheduleServiceCache?>("scheduleServiceCache")
                } else {
                    throw UnsupportedOperationException(ScheduleServiceCache::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"scheduleServiceCache\" is missing and does not have an android:defaultValue")
            }
            return ScheduledDetailFragmentArgs(__scheduleServiceCache)
        }
    }
}
