/*
 * Adapts a list of license strings for an adapter view, showing at most six rows. Each row shows a
 * license and a one-based position. The row view is reused when one is passed in and inflated
 * otherwise, and both texts get a bold or regular font. No row can be selected.
 */
package pt.torvalix.taxilinkdriver.screens.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import pt.torvalix.taxilinkdriver.MainActivity
import pt.torvalix.taxilinkdriver.R

private const val MAX_ITEMS = 6

class OldPostureListAdapter(
    val activity: MainActivity,
    val licenses: List<String>
) :
    ArrayAdapter<String>(activity, R.layout.row_main_stand, licenses) {

    /**
     * Caps the row count at MAX_ITEMS: ten licenses give 6 and four give 4, so getView is only
     * asked for the first six.
     */
    override fun getCount(): Int {
        return if (super.getCount() <= MAX_ITEMS) super.getCount() else MAX_ITEMS
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val licenseText: TextView
        val positionText: TextView

        // A recycled view keeps its old fonts, so both branches below set the typeface of both
        // texts.
        view =
            convertView
                ?: LayoutInflater.from(activity).inflate(R.layout.row_main_stand, parent, false)
        licenseText = view.findViewById(R.id.main_stand_row_license)
        positionText = view.findViewById(R.id.main_stand_row_position)

        licenseText.text = licenses[position]
        // The position is one-based: index 0 displays 1.
        positionText.text = (position + 1).toString()
        // Only the row whose license equals this fixed string is shown bold.
        if (licenses[position] == "1326") {
            licenseText.typeface = ResourcesCompat.getFont(activity, R.font.din_bold)
            positionText.typeface = ResourcesCompat.getFont(activity, R.font.din_bold)
        } else {
            licenseText.typeface = ResourcesCompat.getFont(activity, R.font.din_regular)
            positionText.typeface = ResourcesCompat.getFont(activity, R.font.din_regular)
        }

        return view
    }

    /**
     * Returning false for every position makes all rows non-clickable.
     */
    override fun isEnabled(position: Int): Boolean {
        return false
    }
}
