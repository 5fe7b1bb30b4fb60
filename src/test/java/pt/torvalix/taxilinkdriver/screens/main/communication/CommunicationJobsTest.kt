package pt.torvalix.taxilinkdriver.screens.main.communication

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import pt.torvalix.taxilinkdriver.MainActivity
import pt.torvalix.taxilinkdriver.R
import pt.torvalix.taxilinkdriver.click
import pt.torvalix.taxilinkdriver.findText
import pt.torvalix.taxilinkdriver.logIn
import pt.torvalix.taxilinkdriver.protocol.General.TextMessage
import pt.torvalix.taxilinkdriver.protocol.General.VoiceCommInfo
import pt.torvalix.taxilinkdriver.startServer
import pt.torvalix.taxilinkdriver.texts
import pt.torvalix.taxilinkdriver.waitFor
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CommunicationJobsTest {
    private val server = startServer()

    @After
    fun stop() = server.shutdown()

    private fun MainActivity.at(destination: Int) = waitFor { navController.currentDestination?.takeIf { it.id == destination } }
    private fun MainActivity.shown(text: String): View = waitFor { findText(window.decorView, text) }
    private fun MainActivity.row(list: Int, index: Int = 0): View = waitFor { findViewById<RecyclerView>(list).getChildAt(index) }

    @Test
    fun aTextMessageFromTheCentralIsShownStoredListedReadAndDeleted() {
        val activity = logIn()
        server.client.serverTextMessage(null, TextMessage.newBuilder().setDate(1_700_000_000).setSender("Central")
            .setSubject("Aviso").setBody("Obras na Baixa").build()) {}
        val popUp = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue(texts(popUp.window!!.decorView).containsAll(listOf("Aviso", "Obras na Baixa")))
        popUp.dismiss()

        click(activity.findViewById(R.id.communicationFragment))
        click(activity.shown("Mensagens Central").parent as View)
        click(activity.row(R.id.textMsgsList))
        activity.at(R.id.textMsgsDetailFragment)
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Aviso", "Obras na Baixa")))

        click(activity.findViewById<View>(R.id.deleteBtn).findViewById(R.id.btnLayout))
        activity.at(R.id.textMsgsListFragment)
        waitFor { (activity.findViewById<RecyclerView>(R.id.textMsgsList).childCount == 0).takeIf { it } }
    }

    @Test
    fun aVoiceMessageIsRecordedWhilePressedSentListedForTodayAndPlayed() {
        val played = mutableListOf<DataSource>()
        ShadowMediaPlayer.setMediaInfoProvider { played += it; ShadowMediaPlayer.MediaInfo(1000, 0) }
        val activity = logIn()
        click(activity.findViewById(R.id.communicationFragment))
        click(activity.shown("Mensagens de Voz").parent as View)
        activity.at(R.id.voiceFragment)

        val record = activity.findViewById<View>(R.id.buttonRecord)
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // the microphone: Robolectric's recorder writes nothing to the file it was given
        File(System.getProperty("java.io.tmpdir")).listFiles { f -> f.name.startsWith("voice") && f.name.endsWith(".m4a") }!!
            .maxBy { it.lastModified() }.writeBytes(byteArrayOf(1, 2, 3))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        record.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 0f, 0f, 0))

        assertTrue(texts(activity.row(R.id.voice_history_list)).contains("Ana Silva"))
        assertEquals("A sua mensagem foi enviada!", ShadowToast.getTextOfLatestToast())
        val sent = waitFor { server.comm.voiceComms.singleOrNull() }
        assertEquals(listOf(1, 2, 3), sent.audio.toByteArray().map { it.toInt() })
        assertTrue(texts(activity.window.decorView).contains("Hoje"))

        click(activity.row(R.id.voice_history_list))
        waitFor { played.firstOrNull() }
    }

    @Test
    fun theDriverAsksTheCentralToCallBack() {
        val activity = logIn()
        click(activity.findViewById(R.id.communicationFragment))
        click(activity.shown("Pedir Contacto da Central").parent as View)
        activity.shown("Pedido de contacto efetuado com sucesso!")
        assertTrue(server.received.any { it.first == "requestContactFromCentral" })
    }
}
