/*
 * Realm-persisted token that keeps its text, intensity and type, storing the last two as Int codes
 * that default to medium intensity and the syllable type.
 */
package com.dorsator.core.data.datasource.local.realm.models

import com.dorsator.core.domain.model.beat.BeatIntensity
import com.dorsator.core.domain.model.training.TokenType
import io.realm.kotlin.types.RealmObject

class RealmToken : RealmObject {
    var text: String = ""
    var intensity: Int = BeatIntensity.MEDIUM.intensity
    var type: Int = TokenType.SYLLABLE.type
}
