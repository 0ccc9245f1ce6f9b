/*
 * Enumerates five route keys: HOME plus the four feature areas also named in Action.
 */
package com.dorsator.core.infrastructure.devicecommunication.message

enum class RouteKeys {
    HOME, ASSISTANCE, SYLLABLE, PITCH, PERSONAL_TEXT
}
