/*
 * Handles push-to-talk voice messages and plays them back. Starting a recording writes microphone
 * audio to a temporary m4a file and samples its peak level every 100 ms into amplitudeChanged.
 * Stopping a recording reads and deletes that file, then either rejects it or sends it over RPC,
 * and reports the outcome through recorded. A day's history is fetched as a since-midnight request
 * and trimmed to that day. Playback fetches a message's audio by uuid and hands it to playMp3,
 * which plays it through one shared MediaPlayer.
 */
package pt.torvalix.taxilinkdriver.screens.main.communication.voice

import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.protobuf.ByteString
import com.google.protobuf.Timestamp
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.UUID
import kotlin.math.ln
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.protocol.General
import pt.torvalix.taxilinkdriver.repositories.GlobalRepository
import pt.torvalix.taxilinkdriver.repositories.UserRepository
import pt.torvalix.taxilinkdriver.utils.Signal
import timber.log.Timber

/**
 * One player is shared by every call, and each playMp3 resets it, so a new clip cuts off any clip
 * still playing.
 */
private val mediaPlayer = MediaPlayer()
@Suppress("MagicNumber")
internal fun playMp3(mp3SoundByteArray: ByteArray) {
    // Only IOException is caught here, so other exceptions reach the caller, where onPlay's catch
    // logs them.
    try {
        // create temp file that will hold byte array
        val tempMp3 = File.createTempFile("app", ".recording")
        // The temporary file is removed only when the process exits, so each playback leaves one
        // more file until then.
        tempMp3.deleteOnExit()
        val fos = FileOutputStream(tempMp3)
        fos.write(mp3SoundByteArray)
        fos.close()
        // reset returns the player to its idle state, which setDataSource needs after an earlier
        // playback.
        mediaPlayer.reset()

        // using file descriptor as the data source
        val fis = FileInputStream(tempMp3)
        val volume = (1 - ln(0.0) / ln(100.0)).toFloat()
        mediaPlayer.setVolume(volume,volume)
        mediaPlayer.setDataSource(fis.fd)
        // prepare blocks the calling thread; from onPlay, that thread belongs to the IO
        // dispatcher.
        mediaPlayer.prepare()
        mediaPlayer.start()
    } catch (ex: IOException) {
        val s = ex.toString()
        ex.printStackTrace()
    }
}

private const val MIN_RECORDING_MS = 1000L
private const val AMPLITUDE_INTERVAL_MS = 100L
private const val MAX_VOICE_COMMS_PER_DAY = 100

/**
 * Push-to-talk voice messages: records while the button is held and sends the recording to the
 * central, and lists the messages of the day chosen in GlobalRepository (0 today, -1 yesterday, ...).
 */
class VoiceViewModel : ViewModel() {

    val selectDay: LiveData<Int> = GlobalRepository.selectDay
    val selectDayStr: LiveData<String> = GlobalRepository.selectDayStr

    val voiceCommInfos = MutableLiveData<List<General.VoiceCommInfo>>(listOf())

    /**
     * Captured once at construction, so day offsets count from this moment, not from when a day is
     * selected.
     */
    private val _currentDate = MutableLiveData<Calendar>(Calendar.getInstance())
    val currentDate: LiveData<Calendar>
        get() = _currentDate

    /**
     * Holds the latest peak sample, which is 0 until recording starts.
     */
    private val _amplitudeChanged = MutableLiveData(0)
    val amplitudeChanged: LiveData<Int>
        get() = _amplitudeChanged

    /**
     * Emits true when a recording was sent, and false when it was discarded or the send failed.
     */
    val recorded = Signal<Boolean>()
    val play = Signal<String>()
    val startRecording = Observable()
    val stopRecording = Observable()

    /**
     * recorder, recordingFile and recordingStart are set by onStartRecording and consumed by
     * onStopRecording, so a stop expects a preceding start.
     */
    private var recorder: MediaRecorder? = null
    private var recordingFile: File? = null
    private var recordingStart = 0L
    private var amplitudeJob: Job? = null

    init {
        startRecording.addObserver { _, _ -> onStartRecording() }
        stopRecording.addObserver { _, _ -> onStopRecording() }
        play.connect { uuid -> onPlay(uuid) }
    }

    /**
     * With currentDate at 15 Mar 14:30 and days = -1, since becomes 14 Mar 00:00 and until becomes
     * 15 Mar 00:00, both in local time and in epoch seconds.
     */
    fun onSelectDayChanged(days: Int) {
        // Works on a clone so that _currentDate itself is never shifted.
        val dayStart = (currentDate.value!!.clone() as Calendar).apply {
            add(Calendar.DATE, days)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val since = dayStart.timeInMillis / 1000
        // add(DATE, 1) rolls over month and year ends and keeps local midnight on days of a clock
        // change.
        dayStart.add(Calendar.DATE, 1)
        val until = dayStart.timeInMillis / 1000

        // The request carries only a lower bound and the cap, so the cap counts messages from
        // since onward before the until filter is applied.
        val request = General.VoiceCommRequest.newBuilder()
            .setSince(Timestamp.newBuilder().setSeconds(since))
            .setMaxCount(MAX_VOICE_COMMS_PER_DAY)
            .build()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = Global.rpcServerCaller.getVoiceComms(request)
                // Uses postValue because this code runs on an IO thread.
                voiceCommInfos.postValue(result.voiceCommsList.filter { it.timestamp.seconds < until })
            } catch (e: Exception) {
                // On failure, the list keeps its previous contents.
                Timber.i("Voice history error: $e")
            }
        }
    }

    private fun onStartRecording() {
        val file = File.createTempFile("voice", ".m4a")
        recordingFile = file
        try {
            // MediaRecorder needs this order (source, format, encoder, file, prepare, start), and
            // calls made out of order throw.
            recorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(file.absolutePath)
                prepare()
                start()
            }
        } catch (e: Exception) {
            // e.g. no microphone permission: nothing is recorded, and the release reports it short
            Timber.i("Voice recorder error: $e")
            // recordingFile stays set, so the later stop still deletes the file and emits false
            // because rec is null.
            recorder = null
            return
        }
        // elapsedRealtime is monotonic, so wall-clock changes don't distort the measured duration.
        recordingStart = SystemClock.elapsedRealtime()
        // This runs on the main dispatcher, so setting value directly is allowed.
        amplitudeJob = viewModelScope.launch {
            while (isActive) {
                _amplitudeChanged.value = recorder?.maxAmplitude ?: 0
                delay(AMPLITUDE_INTERVAL_MS)
            }
        }
    }

    private fun onStopRecording() {
        amplitudeJob?.cancel()
        // Clearing the field first means a second stop with no new start sees null and reports
        // false.
        val rec = recorder
        recorder = null
        val duration = SystemClock.elapsedRealtime() - recordingStart
        try {
            rec?.stop()
        } catch (e: RuntimeException) {
            // stop right after start throws: no valid audio was captured
            Timber.i("Voice recorder stop error: $e")
        }
        rec?.release()

        // The file is read after release, so the container has been finalised; with no file, the
        // result is an empty array.
        val audio = recordingFile?.let { file -> file.readBytes().also { file.delete() } } ?: ByteArray(0)
        recordingFile = null
        // For example, releasing after 800 ms gives a duration below 1000, so nothing is sent and
        // false is emitted.
        if (rec == null || duration < MIN_RECORDING_MS || audio.isEmpty()) {
            recorded.emit(false)
            return
        }

        // The UUID is generated on the device, and the sender falls back to an empty name when no
        // driver info is loaded.
        val info = General.VoiceCommInfo.newBuilder()
            .setUuid(UUID.randomUUID().toString())
            .setSender(UserRepository.driverInfo.value?.name ?: "")
            .setTimestamp(Timestamp.newBuilder().setSeconds(System.currentTimeMillis() / 1000))
        val voiceComm = General.VoiceComm.newBuilder()
            .setInfo(info)
            .setAudio(ByteString.copyFrom(audio))
            .build()

        // The send runs on IO, while the result is emitted back on Main.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                Global.rpcServerCaller.addVoiceComm(voiceComm)
                withContext(Dispatchers.Main) {
                    recorded.emit(true)
                }
            } catch (e: Exception) {
                Timber.i("Voice send error: $e")
                withContext(Dispatchers.Main) {
                    recorded.emit(false)
                }
            }
        }
    }

    private fun onPlay(uuid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Only the uuid is filled in for the lookup.
                val voiceComm = Global.rpcServerCaller.getVoiceComm(
                    General.VoiceCommInfo.newBuilder().setUuid(uuid).build()
                )
                playMp3(voiceComm.audio.toByteArray())
            } catch (e: Exception) {
                Timber.i("Voice play error: $e")
            }
        }
    }

    /**
     * When cleared mid-recording, the recorder is released without stop and the partial file is
     * deleted.
     */
    override fun onCleared() {
        amplitudeJob?.cancel()
        recorder?.release()
        recorder = null
        recordingFile?.delete()
    }
}
