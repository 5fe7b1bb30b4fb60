package pt.torvalix.taxilinkdriver.screens.main.communication.voice

import android.media.MediaPlayer
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.ln

/**
 * One player serves every call, so starting a new clip always cuts off the previous one.
 */
private val mediaPlayer = MediaPlayer()
@Suppress("MagicNumber")
internal fun playMp3(mp3SoundByteArray: ByteArray) {
    try {
        // create temp file that will hold byte array
        val tempMp3 = File.createTempFile("app", ".recording")
        tempMp3.deleteOnExit()
        val fos = FileOutputStream(tempMp3)
        fos.write(mp3SoundByteArray)
        fos.close()
        // The player is shared, so it must return to the idle state before setDataSource is
        // allowed; this also stops any clip still playing.
        mediaPlayer.reset()

        // using file descriptor as the data source
        val fis = FileInputStream(tempMp3)
        val volume = (1 - ln(0.0) / ln(100.0)).toFloat()
        mediaPlayer.setVolume(volume,volume)
        mediaPlayer.setDataSource(fis.fd)
        // Synchronous prepare blocks the calling thread until the file is decoded.
        mediaPlayer.prepare()
        mediaPlayer.start()
    } catch (ex: IOException) {
        val s = ex.toString()
        ex.printStackTrace()
    }
}
