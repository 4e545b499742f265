/* Stand-in for libmegjb, the China Mobile game billing SDK's native library, which can't be had:
   empty, so that CmgameApplication's System.loadLibrary("megjb") loads it. */
