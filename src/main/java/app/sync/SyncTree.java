/*
 * Routes operations through a tree of SyncPoint objects keyed by path and collects the events they
 * return, with pending writes kept in one WriteTree. An operation starts at the root and follows
 * its path one ChildKey at a time. At each level the child's results are gathered before the
 * current SyncPoint's own, and a server cache found higher up is narrowed to the child key on the
 * way down. calcCompleteEventCache walks down the same tree to the first SyncPoint with a server
 * cache and lets the WriteTree add pending writes on top. Server overwrites and new event
 * registrations run as tasks inside a persistence transaction.
 */
package app.sync;

import com.google.android.gms.internal.ads.Uj;

import events.EventRegistration;

import logging.Logger;

import operation.Operation;

import persistence.PersistenceManager;

import snapshot.ChildKey;
import snapshot.Node;

import util.Checks;
import util.ValueTree;

import view.QuerySpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SyncTree {
    public final Logger logger;
    public final PersistenceManager persistenceManager;
    public final QueryListener listener;
    public final WriteTree pendingWrites;
    public long nextTag = 1;
    /**
     * Holds a SyncPoint as the value at each path that has one, and starts out empty.
     */
    public ValueTree root = ValueTree.EMPTY;
    /**
     * Maps a QueryTag to its QuerySpec; TaskCallable case 1 resolves tags through it, and a tag
     * that is not present gives null.
     */
    public final HashMap queriesByTag;
    /**
     * Maps a QuerySpec to its QueryTag, read by viewForQuery, which returns null for a query that
     * is not present.
     */
    public final HashMap viewsByQuery;

    /**
     * The WriteTree starts with empty visible writes, an empty write list and lastWriteId at -1,
     * before any write is recorded.
     */
    public SyncTree(SyncContext loggerFactory, PersistenceManager persistenceManager, QueryListener listener) {
        WriteTree writeTree = new WriteTree();
        writeTree.visibleWrites = CompoundWrite.EMPTY;
        writeTree.allWrites = new ArrayList();
        writeTree.lastWriteId = -1L;
        this.pendingWrites = writeTree;
        this.queriesByTag = new HashMap();
        this.viewsByQuery = new HashMap();
        new HashSet();
        this.listener = listener;
        this.persistenceManager = persistenceManager;
        this.logger = loggerFactory.getLogger("SyncTree");
    }

    /**
     * Starts at the root with a null server cache, so the first SyncPoint passed on the way
     * supplies one; the writes cache is anchored at the empty path, and applyOperationRecursive
     * derives a child cache for each step down.
     */
    public static ArrayList applyOperation(SyncTree syncTree, Operation operation) {
        ValueTree node = syncTree.root;
        TimePickerHelper emptyPath = TimePickerHelper.EMPTY;
        WriteTree writeTree = syncTree.pendingWrites;
        writeTree.getClass();
        Uj writesCache = new Uj(emptyPath, 7, writeTree);
        return syncTree.applyOperationRecursive(operation, node, null, writesCache);
    }

    /**
     * Skips the walk down the tree: the operation goes straight to the SyncPoint at the query's
     * own path, with no server cache passed in.
     */
    public static ArrayList applyQueryOperation(SyncTree syncTree, QuerySpec query, Operation operation) {
        syncTree.getClass();
        ValueTree node = syncTree.root;
        TimePickerHelper path = query.path;
        SyncPoint syncPoint = (SyncPoint) node.valueAt(path);
        boolean hasSyncPoint = false;
        if (syncPoint != null) {
            hasSyncPoint = true;
        }
        // Checks.check is given false when no SyncPoint is stored at the query path, so a tracked
        // tag is expected to always have one.
        Checks.check("Missing sync point for query tag that we're tracking", hasSyncPoint);
        WriteTree writeTree = syncTree.pendingWrites;
        writeTree.getClass();
        Uj writesCache = new Uj(path, 7, writeTree);
        return syncPoint.applyOperation(operation, writesCache, null);
    }

    /**
     * A complete view at a node is taken on its own and that node's subtree is not visited;
     * otherwise the node's query views are added and every child is searched the same way.
     */
    public static void collectViews(ValueTree node, ArrayList views) {
        SyncPoint syncPoint = (SyncPoint) node.value;
        boolean hasComplete = false;
        if (syncPoint != null) {
            hasComplete = syncPoint.hasCompleteView();
        }
        if (hasComplete) {
            views.add(syncPoint.completeView());
        } else {
            if (syncPoint != null) {
                views.addAll(syncPoint.queryViews());
            }
            Iterator it = node.children.iterator();
            while (it.hasNext()) {
                collectViews((ValueTree) ((Map.Entry) it.next()).getValue(), views);
            }
        }
    }

    /**
     * A non-default query that loads all data is replaced by the default query at the same path,
     * so both map to one QuerySpec key.
     */
    public static QuerySpec normalizeQuery(QuerySpec query) {
        return (query.params.loadsAllData() && !query.isDefault()) ? QuerySpec.defaultAt(query.path) : query;
    }

    /**
     * Runs when the operation's path is empty, so it targets this node and every child below it.
     */
    public final ArrayList applyOperationHere(Operation operation, ValueTree node, Node serverCache, Uj writesCache) {
        SyncPoint syncPoint = (SyncPoint) node.value;
        if (serverCache == null && syncPoint != null) {
            serverCache = syncPoint.serverCacheAt(TimePickerHelper.EMPTY);
        }
        ArrayList arrayList = new ArrayList();
        // The shared result list goes to the visitor, so whatever the children produce lands ahead
        // of this node's own events.
        ChildOperationVisitor visitor = new ChildOperationVisitor(this, serverCache, writesCache, operation, arrayList);
        node.children.forEachChild(visitor);
        if (syncPoint != null) {
            arrayList.addAll(syncPoint.applyOperation(operation, writesCache, serverCache));
        }
        return arrayList;
    }

    /**
     * Peels one key off the operation's path per call. For a path a/b, the root passes forChild(a)
     * to child a, which passes forChild(b) to a/b, where the path is empty and applyOperationHere
     * takes over.
     */
    public final ArrayList applyOperationRecursive(Operation operation, ValueTree node, Node serverCache, Uj writesCache) {
        TimePickerHelper path = (TimePickerHelper) operation.path;
        boolean atTarget = path.isEmpty();
        Operation currentOperation = operation;
        if (atTarget) {
            return applyOperationHere(currentOperation, node, serverCache, writesCache);
        }
        SyncPoint syncPoint = (SyncPoint) node.value;
        // A server cache already passed down from above wins; only without one does this node's
        // SyncPoint supply its cache at the empty path.
        if (serverCache == null && syncPoint != null) {
            serverCache = syncPoint.serverCacheAt(TimePickerHelper.EMPTY);
        }
        ArrayList arrayList = new ArrayList();
        ChildKey childKey = path.front();
        Operation operationForChild = currentOperation.forChild(childKey);
        ValueTree childNode = (ValueTree) node.children.find(childKey);
        // The recursion is skipped when no subtree exists for the key or the operation has nothing
        // to do for that child.
        if (childNode != null && operationForChild != null) {
            Node nodeAtPath = serverCache != null ? serverCache.childAt(childKey) : null;
            TimePickerHelper childPath = ((TimePickerHelper) writesCache.q).child(childKey);
            // The child's writes cache is a new Uj on the child path that shares the same
            // WriteTree.
            arrayList.addAll(applyOperationRecursive(operationForChild, childNode, nodeAtPath, new Uj(childPath, 7, (WriteTree) writesCache.r)));
        }
        if (syncPoint != null) {
            arrayList.addAll(syncPoint.applyOperation(currentOperation, writesCache, serverCache));
        }
        return arrayList;
    }

    /**
     * The overwrite runs as a ServerOverwriteTask inside a persistence transaction, and the task's
     * result is returned as the event list.
     */
    public final List applyServerOverwrite(TimePickerHelper path, Node newData) {
        ServerOverwriteTask task = new ServerOverwriteTask(this, path, newData);
        return (List) this.persistenceManager.runInTransaction(task);
    }

    /**
     * Walks down the path from the child under the root and stops at the first SyncPoint with a
     * server cache or at the end of the path. For a path a/b, it first asks the SyncPoint at a for
     * its cache at the remaining path b, and only if that is null goes on to a/b with an empty
     * remaining path. The result, possibly null, is handed to the WriteTree, which resolves
     * pending writes on top of it, except those in writeIdsToExclude.
     */
    public final Node calcCompleteEventCache(TimePickerHelper path, ArrayList writeIdsToExclude) {
        ChildKey childKey;
        ValueTree node = this.root;
        SyncPoint rootSyncPoint = (SyncPoint) node.value;
        TimePickerHelper relativePath = TimePickerHelper.EMPTY;
        Node serverCache = null;
        TimePickerHelper pathToFollow = path;
        do {
            childKey = pathToFollow.front();
            pathToFollow = pathToFollow.popFront();
            relativePath = relativePath.child(childKey);
            TimePickerHelper remainingPath = TimePickerHelper.relative(relativePath, path);
            // A null front key means no deeper node, so the empty tree is used and its missing
            // SyncPoint leaves serverCache unchanged.
            node = childKey != null ? node.subtree(childKey) : ValueTree.EMPTY;
            SyncPoint syncPoint = (SyncPoint) node.value;
            if (syncPoint != null) {
                serverCache = syncPoint.serverCacheAt(remainingPath);
            }
            if (pathToFollow.isEmpty()) {
                break;
            }
        } while (serverCache == null);
        return this.pendingWrites.resolveCache(path, serverCache, writeIdsToExclude, true);
    }

    /**
     * The registration is added inside a persistence transaction by an AddRegistrationTask, and
     * the events it produces are returned.
     */
    public final List addEventRegistration(QuerySpec query, EventRegistration eventRegistration) {
        AddRegistrationTask task = new AddRegistrationTask(this, query, eventRegistration);
        List list = (List) this.persistenceManager.runInTransaction(task);
        return list;
    }

    public final QueryTag viewForQuery(QuerySpec query) {
        return (QueryTag) this.viewsByQuery.get(query);
    }
}
