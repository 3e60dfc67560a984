/*
 * Wraps a native symbol-set handle as a read-only Java collection. The size comes from native
 * code. Iteration fetches the first symbol handle and hands the chain to SymbolIterator. destroy
 * releases the handle and is also called by finalize.
 */
package cn.bertsir.zbar.qr;

import java.util.AbstractCollection;
import java.util.Iterator;

public class SymbolSet
    extends AbstractCollection<Symbol>
{
    /**
     * Holds the native handle, which is 0 after destroy.
     */
    public long peer;

    static {
        // The native library must be loaded and init must run before any native method of this
        // class is used.
        System.loadLibrary("zbar");
        init();
    }

    public SymbolSet (long peer)
    {
        this.peer = peer;
    }

    public synchronized void destroy ()
    {
        // Zeroing the handle after release makes a second destroy call do nothing.
        if(peer != 0) {
            destroy(peer);
            peer = 0;
        }
    }

    public void finalize ()
    {
        destroy();
    }

    private native void destroy(long peer);
    private native long firstSymbol(long peer);

    /* AbstractCollection implementation */
    public native int size();

    public Iterator<Symbol> iterator ()
    {
        // A zero first handle means the set is empty, giving an iterator with no elements.
        long peer = firstSymbol(this.peer);
        if(peer == 0)
            return(new SymbolIterator(null));
        return(new SymbolIterator(new Symbol(peer)));
    }

    public static native void init();
}
