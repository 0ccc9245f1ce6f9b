/*
 * Empty final class with no members, state or behavior.
 */
package com.dorsator.myimpulse;

public final class ImpulseApp_ComponentTreeDeps {
}
