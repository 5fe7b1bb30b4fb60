package pt.torvalix.taxilinkdriver.repositories

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import pt.torvalix.taxilinkdriver.protocol.Services.Offer

@RunWith(RobolectricTestRunner::class)
class OffersRepositoryTest {
    @After
    fun reset() = OffersRepository.resetCurrentOffer()

    @Test
    fun aSecondOfferArrivingBeforeTheFirstIsShownDoesNotReplaceIt() {
        assertTrue(OffersRepository.setCurrentOffer(Offer.newBuilder().setId(1).build()))
        assertFalse(OffersRepository.setCurrentOffer(Offer.newBuilder().setId(2).build()))
    }
}
