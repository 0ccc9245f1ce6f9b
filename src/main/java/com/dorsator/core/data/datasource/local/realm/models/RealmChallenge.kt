/*
 * Stores a training challenge as a Realm object and maps it to the domain Challenge, turning the
 * stored score, BPM and content-type integers into domain types. Two extension functions convert
 * between RealmInstant and java.time.Instant so that completedAt can cross between them.
 */
package com.dorsator.core.data.datasource.local.realm.models

import com.dorsator.core.domain.model.rhythm.RhythmLevel
import com.dorsator.core.domain.model.training.Challenge
import com.dorsator.core.domain.model.training.ContentType
import com.dorsator.core.domain.model.training.PhraseScore
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import java.time.Instant

class RealmChallenge : RealmObject {
    var id: String = ""
    var identifier: String = ""
    var levelIdentifier: String = ""
    var title: String = ""
    var description: String = ""
    var completionTimeSecs: Int = 0
    var phrases: RealmList<RealmPhrase> = realmListOf()
    var completedAt: RealmInstant? = null
    var averageScore: Int = 0
    var rhythmLevelBpm: Int = 60
    var contentType: Int = 0
}

// Before the epoch, RealmInstant's nanoseconds share the sign of its seconds; Instant's are never negative.
fun RealmInstant.toInstant(): Instant =
    if (epochSeconds >= 0) {
        Instant.ofEpochSecond(epochSeconds, nanosecondsOfSecond.toLong())
    } else {
        // For example, -1.5 s stored as (-1, -500000000) becomes ofEpochSecond(0, -1500000000),
        // which Instant normalizes to second -2 plus 500000000 ns.
        Instant.ofEpochSecond(epochSeconds + 1, nanosecondsOfSecond.toLong() - 1_000_000_000L)
    }

// Inverse of toInstant; shifts one second into the nanoseconds for instants before the epoch.
fun Instant.toRealmInstant(): RealmInstant =
    if (epochSecond >= 0) {
        RealmInstant.from(epochSecond, nano)
    } else {
        // For example, Instant (-2, 500000000) becomes (-3, 1500000000), which still totals -1.5
        // s.
        RealmInstant.from(epochSecond - 1, nano + 1_000_000_000)
    }

/**
 * A null completedAt stays null instead of being converted.
 */
fun RealmChallenge.toDomain(): Challenge = Challenge(
    id = id,
    identifier = identifier,
    levelIdentifier = levelIdentifier,
    title = title,
    description = description,
    completionTimeSecs = completionTimeSecs,
    completedAt = completedAt?.toInstant(),
    averageScore = PhraseScore.fromValue(averageScore),
    phrases = phrases.map { it.toDomain() },
    rhythmLevel = RhythmLevel.fromBpm(rhythmLevelBpm),
    contentType = ContentType.fromValue(contentType)
)
