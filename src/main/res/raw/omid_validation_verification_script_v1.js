// Stand-in for the OM SDK validation verification script (the partner build can't be had here).
