/*
 * Joins each task in turn, suspending until every one has finished.
 */
package unnamed

suspend fun invokeAll(collection: Collection<JoinableTask>) {
    for (element in collection) element.join()
}
