package unnamed;

/**
 * One step over a block. The implementations in this package work on the words of the CipherState
 * they were built over and leave both blocks untouched.
 */
interface BlockTransform {
    void transformBlock(byte[] inBlock, byte[] outBlock);
}
