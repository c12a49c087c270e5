// Stand-in for the OM SDK service script: the partner build of the IAB Open Measurement SDK can't be had here.
var omidNative = omidNative || {};
