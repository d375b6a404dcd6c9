// Stand-ins for Firebase Realtime Database core internals (not served here) that only app/sync uses:
// Context, WriteTree, CompoundWrite, SyncPoint, Tag, the descendants visitor, two transaction callables and a change set.
package app.sync;

import com.google.android.gms.internal.ads.Uj;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import events.EventRegistration;
import logging.Logger;
import operation.Operation;
import snapshot.Node;
import view.QuerySpec;

class SyncContext {
    Logger getLogger(String component) {
        return new Logger();
    }
}

class CompoundWrite {
    static final CompoundWrite EMPTY = new CompoundWrite();
}

class WriteTree {
    CompoundWrite visibleWrites;
    List allWrites;
    long lastWriteId;

    /**
     * Returns serverCache unchanged; Firebase's WriteTree layers the visible writes over it.
     */
    Node resolveCache(TimePickerHelper path, Node serverCache, ArrayList writeIdsToExclude, boolean includeHiddenWrites) {
        return serverCache;
    }
}

class SyncPoint {
    boolean hasCompleteView() {
        return false;
    }

    Object completeView() {
        return null;
    }

    Collection queryViews() {
        return Collections.emptyList();
    }

    Node serverCacheAt(TimePickerHelper path) {
        return null;
    }

    ArrayList applyOperation(Operation operation, Uj writesCache, Node serverCache) {
        return new ArrayList();
    }
}

class QueryTag {
}

class ChangeSet {
}

class ChildOperationVisitor {
    ChildOperationVisitor(SyncTree tree, Node serverCache, Uj writesCache, Operation operation, ArrayList events) {
    }
}

class ServerOverwriteTask {
    ServerOverwriteTask(SyncTree tree, TimePickerHelper path, Node newData) {
    }
}

class AddRegistrationTask {
    AddRegistrationTask(SyncTree tree, QuerySpec query, EventRegistration registration) {
    }
}
