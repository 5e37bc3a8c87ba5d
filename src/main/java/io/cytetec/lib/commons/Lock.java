package io.cytetec.lib.commons;

import java.util.HashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.annotation.CheckReturnValue;

/**
 * <h2>Lock is a thread safe, key based lock function.
 * It is not possible to set two single locks for the same key simultaneously.</h2>
 * <p> Lock functions: {@code lock()}, {@code lockRead()}, {@code lockWrite()}
 *
 *
 * Example:
 * <pre><code>
 *     void exampleWrite() {
 *         Lock lock = Lock.lockWrite("any String");
 *         // write something to a file
 *         // in other files using the locker
 *         lock.unlock();
 *     }
 *
 *     void exapmleLock() {
 *         Lock lock = Lock.lock("key (any String)");
 *         // do something (read files, work with memory, any logic)
 *         // in other files using the locker
 *         lock.unlock();
 *     }
 *
 *     void exampleRead() {
 *         Lock lock = Lock.lockRead("key (any String)");
 *         // read something from a file
 *         // in other files using the locker
 *         lock.unlock();
 *     }
 * </code></pre>
 */
public class Lock {

    /**
     * This global lock guards the maps; HashMap must only be read or changed while it is held.
     * The per-key lock is taken after it is released, so waiting on one key never blocks other
     * keys.
     */
    private static final ReentrantLock lock = new ReentrantLock();
    private static final HashMap<String, Semaphore> singleLocks = new HashMap<>();
    private static final HashMap<String, ReentrantReadWriteLock> readWriteLocks = new HashMap<>();
    // How many threads hold or are about to take each per-key lock, counted under the global lock.
    private static final HashMap<Object, Integer> users = new HashMap<>();

    private final String key;
    private final Semaphore s;
    private final ReentrantReadWriteLock l;
    private final boolean write;

    private Lock(String key, Semaphore s) {
        this.key = key;
        this.s = s;
        this.l = null;
        this.write = false;
    }

    private Lock(String key, boolean write, ReentrantReadWriteLock l) {
        this.key = key;
        this.l = l;
        this.write = write;
        this.s = null;
    }

    /**
     * @param key
     *      Any name (String)
     * @return
     *      A single Lock Lock object
     * @throws RuntimeException
     *      Thrown if an error occurs while attempting to lock (<u>unchecked</u>)
     * */
    @CheckReturnValue
    public static Lock lock(String key) {
        try {
            lock.tryLock(Long.MAX_VALUE, TimeUnit.DAYS);
            // A one-permit Semaphore is not reentrant and has no owner thread. A thread calling
            // lock twice on the same key blocks itself, and unlock may run on a different thread
            // than lock.
            Semaphore s = singleLocks.compute(key, (k, v) -> v == null ? new Semaphore(1) : v);
            users.merge(s, 1, Integer::sum);
            lock.unlock();
            // Ignores interrupts, unlike the read and write variants, which wrap
            // InterruptedException in RuntimeException.
            s.acquireUninterruptibly();
            return new Lock(key, s);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * @param key
     *      Any name (String)
     * @return
     *      A Lock Read object
     * @throws RuntimeException
     *      Thrown if an error occurs while attempting to read lock (<u>unchecked</u>)
     * */
    @CheckReturnValue
    public static Lock lockRead(String key) {
        try {
            lock.tryLock(Long.MAX_VALUE, TimeUnit.DAYS);
            ReentrantReadWriteLock l = readWriteLocks.compute(key, (k, v) -> v == null ? new ReentrantReadWriteLock() : v);
            users.merge(l, 1, Integer::sum);
            lock.unlock();
            // Read locks for a key can be held by many threads at once; a write lock on the same
            // key waits for all of them.
            l.readLock().tryLock(Long.MAX_VALUE, TimeUnit.DAYS);
            return new Lock(key, false, l);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * @param key
     *      Any name (String)
     * @return
     *      A Lock Write object
     * @throws RuntimeException
     *      Thrown if an error occurs while attempting to write lock (<u>unchecked</u>)
     * */
    @CheckReturnValue
    public static Lock lockWrite(String key) {
        try {
            if (!lock.tryLock(Long.MAX_VALUE, TimeUnit.DAYS)) throw new RuntimeException("Lock failed");
            ReentrantReadWriteLock l = readWriteLocks.compute(key, (k, v) -> v == null ? new ReentrantReadWriteLock() : v);
            users.merge(l, 1, Integer::sum);
            lock.unlock();
            l.writeLock().tryLock(Long.MAX_VALUE, TimeUnit.DAYS);
            return new Lock(key, true, l);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public String getKey() {
        return key;
    }

    /**
     * True for locks from lockRead and lockWrite; false for lock.
     */
    public boolean isReadWrite() {
        return s==null;
    }

    /**
     * @throws RuntimeException
     *      Thrown if an error occurs while attempting to un lock (<u>unchecked</u>)
     * */
    public void unlock() {
        try {
            if (!lock.tryLock(Long.MAX_VALUE, TimeUnit.DAYS)) throw new RuntimeException("Lock failed");
            // The global lock is released even when the unlock below throws (a lock this thread
            // does not hold), so other keys and threads go on.
            try {
                if (l != null) {
                    if (write) this.l.writeLock().unlock();
                    else this.l.readLock().unlock();
                    // The entry is dropped only when nobody else holds the lock or has fetched it
                    // to wait on it, so the next call for this key creates a fresh one.
                    if (users.compute(l, (k, v) -> v == 1 ? null : v - 1) == null) readWriteLocks.remove(key);
                } else {
                    s.release();
                    // The last user frees the key.
                    if (users.compute(s, (k, v) -> v == 1 ? null : v - 1) == null) singleLocks.remove(key);
                }
            } finally {
                lock.unlock();
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

}
