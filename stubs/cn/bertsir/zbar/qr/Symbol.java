// Stand-in for zbar's Java binding (bertsir zBarLibary, not served on Maven Central): one decoded
// symbol, a handle into the native zbar library that the app's SymbolSet loads.
package cn.bertsir.zbar.qr;

public class Symbol {

    /** Native handle of the symbol. */
    private final long peer;

    public Symbol(long peer) {
        this.peer = peer;
    }

    /** Handle of the next symbol in the set, or 0 after the last one. */
    public long next() {
        return next(peer);
    }

    private native long next(long peer);
}
