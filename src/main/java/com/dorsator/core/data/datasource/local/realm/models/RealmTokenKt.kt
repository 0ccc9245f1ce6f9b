/*
 * Maps a stored RealmToken to a domain Token and turns its Int codes back into enum values.
 */
@file:JvmName("RealmTokenKt")

package com.dorsator.core.data.datasource.local.realm.models

import com.dorsator.core.domain.model.beat.BeatIntensity
import com.dorsator.core.domain.model.training.Token
import com.dorsator.core.domain.model.training.TokenType

/**
 * The stored text field becomes the Token's content.
 */
fun RealmToken.toDomain(): Token {
    return Token(
        content = this.text,
        type = TokenType.fromType(this.type),
        intensity = BeatIntensity.fromIntensity(this.intensity)
    )
}
