/*
 * Picks the CreationExtras for an activity's view models: the given producer's result if a
 * producer exists, otherwise the activity's default extras.
 */
package pt.torvalix.taxilinkdriver

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * With a null producer, as MainActivity passes, every call returns
 * activity.defaultViewModelCreationExtras.
 */
class ActivityViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) {
    operator fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
}
