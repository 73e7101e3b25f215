package app.config

/**
 * Event posted on the event bus: a code saying what happened and its data.
 */
class ApiEvent<T>(val code: Int, val data: T?)
