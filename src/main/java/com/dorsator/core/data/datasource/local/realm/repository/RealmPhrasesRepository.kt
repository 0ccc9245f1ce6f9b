/*
 * Reads the phrases that belong to a challenge and writes a phrase's score back to Realm. Both
 * methods accept a missing record quietly instead of reporting it.
 */
package com.dorsator.core.data.datasource.local.realm.repository

import com.dorsator.core.data.datasource.local.realm.models.RealmChallenge
import com.dorsator.core.data.datasource.local.realm.models.RealmPhrase
import com.dorsator.core.data.datasource.local.realm.models.toDomain
import com.dorsator.core.domain.model.training.Phrase
import com.dorsator.core.domain.model.training.PhraseScore
import com.dorsator.core.domain.repository.PhrasesRepository
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query

class RealmPhrasesRepository(private val realm: Realm) : PhrasesRepository {

    override fun updatePhraseScore(phrase: Phrase, score: PhraseScore) {
        val newScore = score.value
        // The score value is taken before the transaction starts. If no phrase matches the id,
        // find() returns null and the write changes nothing.
        realm.writeBlocking {
            this.query<RealmPhrase>("id == $0", phrase.id)
                .first()
                .find()?.apply {
                this.score = newScore
            }
        }
    }


    /**
     * An unknown challengeId gives an empty list, the same result as a challenge that has no
     * phrases. The phrases keep their stored list order.
     */
    override fun getPhrasesFor(challengeId: String): List<Phrase> {
        return realm.query<RealmChallenge>("id == $0", challengeId)
            .first()
            .find()?.phrases
            ?.map { it.toDomain() } ?: listOf()
    }
}
