package com.openfeint.api;

/**
 * Stand-in for OpenFeint's delegate (the service is gone): the game subclasses it with an empty
 * body, so it has nothing to override.
 */
public abstract class OpenFeintDelegate {
}
