/*
 * Walks a linked chain of symbols by following native handles, advancing one link per next call.
 * Iteration ends once the current symbol is null, and removal is not supported.
 */
package cn.bertsir.zbar.qr;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class SymbolIterator
    implements Iterator<Symbol>
{
    /**
     * Holds the symbol the next call returns; it is null once the chain is exhausted.
     */
    public Symbol current;
    
    public SymbolIterator (Symbol next)
    {
        current = next;
    }

    public boolean hasNext ()
    {
        return(current != null);
    }

    public void remove ()
    {
        throw(new UnsupportedOperationException("SymbolIterator is immutable"));
    }

    public Symbol next ()
    {
        Symbol sym = current;
        if(sym == null)
            throw(new NoSuchElementException());
        
        // A next handle of 0 marks the end of the chain. Any other value is wrapped in a new
        // Symbol before this one is returned.
        long next = sym.next();
        if(next != 0)
            current = new Symbol(next);
        else
            current = null;

        return(sym);
    }
}
