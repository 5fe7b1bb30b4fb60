/*
 * Settings screen that loads the saved volume, brightness, auto-brightness, text size and theme
 * into its controls and writes each change back as the user makes it. onCreateView builds the
 * binding and view model, then wires each control in a fixed order. Volume and brightness are
 * applied live while dragging and saved to the activity's private preferences when the drag ends.
 * Text size changes only when the drag ends. Theme changes go through a dialog and the view model.
 */
package pt.torvalix.taxilinkdriver.screens.main.extras.configuration

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pt.torvalix.taxilinkdriver.FontSize
import pt.torvalix.taxilinkdriver.MainActivity
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.ConfigurationFragmentBinding
import pt.torvalix.taxilinkdriver.utils.Global
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils
import pt.torvalix.taxilinkdriver.utils.ThemeHelper

class ConfigurationFragment : Fragment() {

    private lateinit var viewModel: ConfigurationViewModel
    private lateinit var binding: ConfigurationFragmentBinding
    private lateinit var audioManager: AudioManager
    private lateinit var sharedPref: SharedPreferences
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.configuration_fragment, container, false)
        viewModel = ViewModelProvider(this).get(ConfigurationViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Must be set before setListenersAndLoadSettings, because the volume seek bar reads it for
        // its maximum and its starting value.
        audioManager = activity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        setListenersAndLoadSettings()
        return binding.root
    }

    private fun setListenersAndLoadSettings() {
        // Assigned first because every seek bar setup below reads its starting value from these
        // preferences. The switch's saved state is restored in setBrightnessSeekBar before
        // setAutoBrightnessButton adds its listener, so restoring it does not call
        // setAutoBrightness.
        sharedPref = requireActivity().getPreferences(Context.MODE_PRIVATE)
        setVolumeSeekBar()
        setBrightnessSeekBar()
        setAutoBrightnessButton()
        setTextSizeSeekBar()

        setBindingButton()
    }

    private fun setBindingButton() {
        val utils = TaxiLinkUtils
        utils.clickWithDebounce(binding.themeChooserBtn) {
            showRadioConfirmationDialog()
        }
        binding.extrasAdvanced?.btnLayout?.let {
            utils.clickWithDebounce(it) {
                view?.findNavController()?.navigate(R.id.action_configurationFragment_to_advancedFragment)
            }
        }
    }

    private fun showRadioConfirmationDialog() {
        // The choice is kept in this local variable and applied only on Save, so Cancel leaves the
        // theme unchanged. Falls back to index 0 when the LiveData holds no value yet.
        var selectedTheme = viewModel.themeSelected.value ?: 0
        context?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(getString(R.string.theme_chooser_title))
                .setSingleChoiceItems(viewModel.themeChooser, selectedTheme) { _, which ->
                    selectedTheme = which
                }
                .setPositiveButton(getString(R.string.save)) { _, _ ->
                    ThemeHelper.applyTheme(selectedTheme)
                    viewModel.saveSelectedTheme(selectedTheme, context!!)
                }
                .setNegativeButton(getString(R.string.cancel)) { d, _ ->
                    d.dismiss()
                }
                .show()
        }
    }

    private fun setAutoBrightnessButton() {
        binding.autoBrightSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                setAutoBrightness()
            else
                removeAutoBrightness()
        }
    }

    private fun setTextSizeSeekBar() {
        // Maps the current scale to slider positions 0 to 2. Any other scale leaves the slider
        // where it is.
        when(((activity as MainActivity).fontSizeManager.fontSize.scale)) {
            FontSize.DEFAULT.scale -> binding.textSB.progress = 0
            FontSize.MEDIUM.scale -> binding.textSB.progress = 1
            FontSize.LARGE.scale -> binding.textSB.progress = 2
        }
        binding.textSB.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }
            // The font is changed only once, when the drag ends. No update happens while the
            // slider is moving.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                when (seekBar?.progress) {
                    0 -> {
                        (activity as MainActivity).updateFontSize(FontSize.DEFAULT)
                    }
                    1 -> {
                        (activity as MainActivity).updateFontSize(FontSize.MEDIUM)
                    }
                    2 -> {
                        (activity as MainActivity).updateFontSize(FontSize.LARGE)
                    }
                }
            }
        })
    }

    private fun setVolumeSeekBar() {
        // The maximum equals the music stream's maximum index, so a slider position is directly a
        // volume index. For example, a maximum of 15 gives positions 0 to 15.
        binding.volumeSeekBar.max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Uses the saved app volume, or the current system volume if none is saved. It is set
        // before the listener exists, so it is not applied here.
        binding.volumeSeekBar.progress = sharedPref.getInt(getString(R.string.app_volume), Global.getSystemVolume(audioManager))
        binding.volumeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                Global.setAppVolume(audioManager, progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Stops any preview that is still playing, so it does not overlap the new drag.
                stopMediaPlayer()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Plays a preview at the chosen volume, then stores the position.
                playSound()
                with (sharedPref.edit()) {
                    putInt(getString(R.string.app_volume), seekBar!!.progress)
                    apply()
                }
            }

        })
    }

    private fun playSound() {
        // A new player is created for each preview. The safe call covers create returning null.
        mediaPlayer = MediaPlayer.create(context, R.raw.ring)
        mediaPlayer?.start()
    }

    private fun stopMediaPlayer() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        // Cleared after release so that the next stop call does nothing.
        mediaPlayer = null
    }

    private fun setBrightnessSeekBar() {
        // The switch is set before its listener exists, so this restores the on state without
        // re-applying it.
        if(sharedPref.getBoolean(getString(R.string.app_auto_brightness), false))
            binding.autoBrightSwitch.isChecked = true

        // Uses the saved manual brightness, or the system brightness if none is saved.
        binding.brightnessSeekBar.progress = sharedPref.getInt(getString(R.string.app_brightness), Global.getSystemBrightness(requireContext()))
        binding.brightnessSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                setBrightness(progress.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Touching the slider turns auto brightness off, so the manual value takes effect.
                removeAutoBrightness()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                with (sharedPref.edit()) {
                    putInt(getString(R.string.app_brightness), seekBar!!.progress)
                    apply()
                }
            }
        })
    }

    private fun setBrightness(progress: Float) {
        Global.setAppBrightness(requireActivity(), progress)
    }

    private fun setAutoBrightness() {
        // Passes -1 to Global.setAppBrightness in place of a slider value, then records that auto
        // mode is on.
        setBrightness(-1f)
        with (sharedPref.edit()) {
            putBoolean(getString(R.string.app_auto_brightness), true)
            apply()
        }
    }

    private fun removeAutoBrightness() {
        // Only acts while the switch is still on. Setting it to false calls the switch listener
        // again, and that second call finds the switch off and only re-applies brightness.
        if(binding.autoBrightSwitch.isChecked) {
            binding.autoBrightSwitch.isChecked = false
            with(sharedPref.edit()) {
                putBoolean(getString(R.string.app_auto_brightness), false)
                apply()
            }
        }
        // Goes back to the saved manual brightness, or the system brightness if none is saved.
        setBrightness(sharedPref.getInt(getString(R.string.app_brightness), Global.getSystemBrightness(requireContext())).toFloat())
    }

    companion object {
        fun newInstance(): ConfigurationFragment {
            return ConfigurationFragment()
        }
    }

}
