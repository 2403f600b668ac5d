package app.base.repository;

/**
 * Base of the API clients in app.api.network.
 */
public abstract class BaseRepository {
}
