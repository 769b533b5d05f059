/*
 * Resource that callers can release through its single no-argument method.
 */
package app.callback;

import app.resource.Resource;

public interface ResourceHandle extends Resource {
    void release();
}
