package app.config

/**
 * Event bean that BaseActivity and BaseFragment receive from the event bus.
 */
class EventBean<T>
