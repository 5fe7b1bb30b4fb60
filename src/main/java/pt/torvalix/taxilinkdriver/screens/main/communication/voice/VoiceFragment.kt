/*
 * Drives the voice screen, which has a history list for a selected day, buttons to move between
 * days, push-to-talk recording with a level bar, and playback when an item is tapped. The day
 * buttons write a new day offset to GlobalRepository. Each selectDay emission updates the title
 * and is passed to onSelectDayChanged, and each voiceCommInfos emission refills the list. Holding
 * the record button notifies startRecording and releasing it notifies stopRecording. While
 * recording, amplitudeChanged moves the level bar, and recorded reports whether the message was
 * kept. The binding built in onCreateView must exist before onViewCreated wires these listeners.
 */
package pt.torvalix.taxilinkdriver.screens.main.communication.voice

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import java.util.Calendar
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.databinding.VoiceFragmentBinding
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.utils.Global
import pt.torvalix.taxilinkdriver.utils.TaxiLinkUtils.clickWithDebounce
import timber.log.Timber

class VoiceFragment : Fragment() {
    private lateinit var binding: VoiceFragmentBinding

    companion object {
        fun newInstance() = VoiceFragment()
    }

    private lateinit var viewModel: VoiceViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.voice_fragment, container, false)
        viewModel = ViewModelProvider(this).get(VoiceViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(VoiceViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lastDayBtn.clickWithDebounce(500L) { onLastDayBtnClicked() }
        binding.nextDayBtn.clickWithDebounce(500L) { onNextDayBtnClicked() }

        val adapter = VoiceHistoryAdapter(VoiceHistoryListener {
            onItemClicked(it.uuid)
        })


        // Removes earlier observers on the same owner, so a repeated onViewCreated does not update
        // the title and reload twice.
        viewModel.selectDay.removeObservers(viewLifecycleOwner)
        viewModel.selectDay.observe(viewLifecycleOwner, { days ->
            setVoiceTitle(days)
            viewModel.onSelectDayChanged(days)

        })


        viewModel.voiceCommInfos.observe(viewLifecycleOwner, {
            // Clearing the list first makes the new list replace the old one outright instead of
            // being compared with it, so rows are redrawn even when they look unchanged.
            adapter.submitList(null)
            adapter.submitList(it)
        })
        binding.voiceHistoryList.adapter = adapter
        binding.voiceHistoryList.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )

        viewModel.amplitudeChanged.observe(viewLifecycleOwner, { amplitude ->
            val pb = amplitude * 100 / 3000
            // Scales the amplitude so that 3000 fills the bar, using integer maths. For example,
            // 1500 gives 50, and 4500 gives 150, which is capped at 100.
            binding.pbRadioButton.progress = if (pb <= 100) pb else 100
            Timber.d("amplc $amplitude")
        })

        viewModel.recorded.connect { recorded ->
            if (recorded) {
                // A successful recording sets the offset back to today, which is 0.
                GlobalRepository.setSelectDay(0)
            }
            // The toast says the message was sent, or else that it was too short and must be
            // recorded again.
            val msg = if (recorded) "A sua mensagem foi enviada!"
            else "Mensagem muito curta.\nPor favor grave novamente"
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
            Timber.d("recorder $recorded")
        }

        binding.buttonRecord.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.pbRadioButton.visibility = View.VISIBLE
                binding.buttonRecord.setBackgroundResource(R.drawable.button_radio_pressed)
                viewModel.startRecording.notifyObservers()
            } else if (event.action == MotionEvent.ACTION_UP) {
                binding.buttonRecord.setBackgroundResource(R.drawable.button_radio)
                viewModel.stopRecording.notifyObservers()
                binding.pbRadioButton.visibility = View.INVISIBLE
            }
            // Returning true consumes every touch event, so the press and release both reach this
            // listener.
            true

        }
    }

    private fun onLastDayBtnClicked() {
        // Moves one day back from the current offset; if selectDay has no value yet, the offset is
        // set to 0 rather than -1.
        GlobalRepository.setSelectDay(viewModel.selectDay.value?.minus(1) ?: 0)
    }

    private fun onNextDayBtnClicked() {
        // Moves one day forward; a missing selectDay value also gives 0 here.
        GlobalRepository.setSelectDay(viewModel.selectDay.value?.plus(1) ?: 0)
    }

    private fun setVoiceTitle(sDay: Int) {

        // sDay is an offset in days from today. The values -1 and 0 get fixed labels, and any
        // other value becomes a formatted date; for example, -3 gives the date three days before
        // currentDate.
        when (sDay) {
            -1 -> GlobalRepository.setSelectDayStr(getString(pt.torvalix.taxilinkdriver.R.string.yesterday))
            0 -> GlobalRepository.setSelectDayStr(getString(pt.torvalix.taxilinkdriver.R.string.today))
            else -> {
                // Works on a clone so that adding days leaves the shared currentDate unchanged.
                val d = viewModel.currentDate.value!!.clone() as Calendar
                d.add(Calendar.DATE, sDay)
                // getFormattedDate is given seconds, hence the millisecond timestamp is divided by
                // 1000.
                GlobalRepository.setSelectDayStr(Global.getFormattedDate(d.timeInMillis / 1000))
            }
        }
    }

    private fun onItemClicked(uuid: String) {
        // Sends the item's uuid to the view model's play emitter, then shows a toast saying it is
        // playing.
        viewModel.play.emit(uuid)
        Toast.makeText(context, "A reproduzir", Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }

}
